// Stand-in for Minecraft 1.16.5's NetworkManager (not the real game): the one connection of the host, a queue each way.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkManager {
	public static final Queue<Runnable> toServer = new ArrayDeque<>();
	public static final Queue<Runnable> toClient = new ArrayDeque<>();
	public static ServerPlayerEntity serverPlayer;

	public static void deliver() {
		while (!toServer.isEmpty() || !toClient.isEmpty()) {
			while (!toServer.isEmpty())
				toServer.poll().run();
			while (!toClient.isEmpty())
				toClient.poll().run();
		}
	}
}
