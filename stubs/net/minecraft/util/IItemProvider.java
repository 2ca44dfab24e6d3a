// Stand-in for Minecraft 1.16.5's IItemProvider (not the real game): what an ItemStack can be made of.
package net.minecraft.util;

public interface IItemProvider {
}
