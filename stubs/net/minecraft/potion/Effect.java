// Stand-in for Minecraft 1.16.5's Effect (not the real game): a registered potion effect.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	/**
	 * Type and colour are dropped; the game's Effect keeps both.
	 */
	protected Effect(EffectType type, int liquidColor) {
	}
}
