// Stand-in for Minecraft 1.16.5's ClientWorld (not the real game): the client's world, no blocks synced.
package net.minecraft.client.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld(RegistryKey<World> dimension) {
		super(dimension, true);
	}
}
