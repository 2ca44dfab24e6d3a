// Stand-in for Minecraft 1.16.5's Effects (not the real game): the vanilla effects the mod names.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76436_u = register("poison", new Effect(EffectType.HARMFUL, 5149489));

	private static Effect register(String name, Effect effect) {
		ForgeRegistries.POTIONS.register(effect.setRegistryName("minecraft:" + name));
		return effect;
	}
}
