// Stand-in for Minecraft 1.16.5's MinecraftServer (not the real game): the integrated server's worlds and commands.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.command.Commands;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();
	private final Commands commands = new Commands();

	public MinecraftServer() {
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
		worlds.put(World.field_234919_h_, new ServerWorld(this, World.field_234919_h_));
		worlds.put(World.field_234920_i_, new ServerWorld(this, World.field_234920_i_));
	}

	// a mod dimension exists when its datapack file is on the classpath
	public ServerWorld func_71218_a(RegistryKey<World> key) {
		ResourceLocation name = key.func_240901_a_();
		// Made on first lookup; the game creates every dimension at startup, else null.
		if (!worlds.containsKey(key)
				&& MinecraftServer.class.getClassLoader().getResource("data/" + name.func_110624_b() + "/dimension/" + name.func_110623_a() + ".json") != null)
			worlds.put(key, new ServerWorld(this, key));
		return worlds.get(key);
	}

	public ServerWorld func_241755_D_() {
		return func_71218_a(World.field_234918_g_);
	}

	public Commands func_195571_aL() {
		return commands;
	}
}
