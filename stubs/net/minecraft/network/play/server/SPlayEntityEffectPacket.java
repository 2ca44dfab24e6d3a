// Stand-in for Minecraft 1.16.5's SPlayEntityEffectPacket (not the real game): constructor only.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;

public class SPlayEntityEffectPacket implements IPacket<Object> {
	/**
	 * Keeps nothing; the game's packet stores the entity id and effect.
	 */
	public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {
	}
}
