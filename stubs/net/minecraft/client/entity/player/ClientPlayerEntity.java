// Stand-in for Minecraft 1.16.5's ClientPlayerEntity (not the real game): the client's copy of the player.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	@Override
	public void func_71053_j() {
		// Sends no close-window packet.
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
