// Stand-in for Minecraft 1.16.5's BlockRayTraceResult (not the real game): the host passes none.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
