// Stand-in for Minecraft 1.16.5's Blocks (not the real game): the vanilla blocks the mod names, registered under their names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_196662_n = register("oak_planks");
	public static final Block field_150424_aL = register("netherrack");
	public static final Block field_150377_bs = register("end_stone");
	public static final Block field_150340_R = register("gold_block");
	public static final Block field_235397_ng_ = register("netherite_block");
	public static final Block field_196772_fk = register("quartz_pillar");

	private static Block register(String name) {
		Block block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
