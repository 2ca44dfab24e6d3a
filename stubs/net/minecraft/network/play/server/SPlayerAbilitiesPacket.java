// Stand-in for Minecraft 1.16.5's SPlayerAbilitiesPacket (not the real game): constructor only.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.IPacket;

public class SPlayerAbilitiesPacket implements IPacket<Object> {
	/**
	 * Keeps nothing; the game's packet copies the abilities' flags and speeds.
	 */
	public SPlayerAbilitiesPacket(PlayerAbilities abilities) {
	}
}
