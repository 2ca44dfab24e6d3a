// Stand-in for Minecraft 1.16.5's ServerPlayerEntity (not the real game): the server's player, moved between worlds.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
	}

	/**
	 * Only the world and position change here, with no packets sent, unlike Minecraft's teleport.
	 */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		this.field_70170_p = world;
		func_70012_b(x, y, z, yaw, pitch);
	}

	@Override
	public void func_71053_j() {
		NetworkManager.toClient.add(() -> Minecraft.func_71410_x().field_71439_g.func_71053_j());
	}
}
