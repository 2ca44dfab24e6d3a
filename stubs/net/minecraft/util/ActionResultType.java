// Stand-in for Minecraft 1.16.5's ActionResultType (not the real game).
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
