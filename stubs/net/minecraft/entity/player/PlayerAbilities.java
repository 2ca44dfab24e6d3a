// Stand-in for Minecraft 1.16.5's PlayerAbilities (not the real game): nothing the mod reads.
package net.minecraft.entity.player;

public class PlayerAbilities {
}
