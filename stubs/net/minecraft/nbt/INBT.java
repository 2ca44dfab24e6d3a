// Stand-in for Minecraft 1.16.5's INBT (not the real game): any tag.
package net.minecraft.nbt;

public interface INBT {
}
