// Stand-in for Minecraft 1.16.5's launcher (not the real game): loads the mod, starts an integrated server with one player and its client, and runs the host's console commands.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;
import io.netty.buffer.Unpooled;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static MinecraftServer server;
	public static ServerPlayerEntity player;
	private static boolean loaded;

	/**
	 * The game's main parses launch options and opens the client; this one starts a session and
	 * then runs standard input lines as commands until end of input or a line "quit".
	 */
	public static void main(String[] args) throws Exception {
		newSession();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
			command(line);
	}

	// the mod is loaded once per JVM; each session has a new server, worlds and player
	public static void newSession() throws Exception {
		if (!loaded) {
			ModLoader.load();
			loaded = true;
		}
		NetworkManager.toServer.clear();
		NetworkManager.toClient.clear();
		server = new MinecraftServer();
		player = null;
		spawn();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		NetworkManager.deliver();
	}

	// a new player entity on both sides at the overworld's spawn; after a death the server clones the old one into it
	private static void spawn() {
		ServerPlayerEntity original = player;
		player = new ServerPlayerEntity(server.func_241755_D_(), "Dev");
		player.func_70107_b(0, 64, 0);
		NetworkManager.serverPlayer = player;
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71462_r = null;
		minecraft.field_71441_e = new ClientWorld(World.field_234918_g_);
		minecraft.field_71439_g = new ClientPlayerEntity(minecraft.field_71441_e, "Dev");
		minecraft.field_71439_g.func_70107_b(0, 64, 0);
		if (original != null) {
			player.permissionLevel = minecraft.field_71439_g.permissionLevel = original.permissionLevel;
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		}
	}

	/**
	 * Not in the game's Main: a line splits on whitespace, a RuntimeException prints as "Error:"
	 * without ending the session, queued packets go out after the line, and a change of screen
	 * prints "[screen] opened" with its class name or "[screen] closed".
	 */
	public static void command(String line) {
		String[] a = line.trim().split("\\s+");
		Minecraft minecraft = Minecraft.func_71410_x();
		Screen before = minecraft.field_71462_r;
		World world = player.field_70170_p;
		try {
			switch (a[0]) {
				case "setblock":
				case "place": {
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4]));
					if (block == null)
						throw new IllegalArgumentException("no block " + a[4]);
					world.func_180501_a(pos(a), block.func_176223_P(), 3);
					if (a[0].equals("place"))
						block.func_180633_a(world, pos(a), block.func_176223_P(), player, new ItemStack(block));
					break;
				}
				case "use": {
					BlockState state = world.func_180495_p(pos(a));
					state.func_177230_c().func_225533_a_(state, world, pos(a), player, Hand.MAIN_HAND, null);
					break;
				}
				case "break": {
					BlockState state = world.func_180495_p(pos(a));
					state.func_177230_c().func_176208_a_(world, pos(a), state, player);
					world.func_175655_b(pos(a), false);
					break;
				}
				case "tick":
					// Only END player ticks are posted, server player then client player, with
					// packets delivered after each; the game also posts START and ticks the
					// worlds.
					for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) {
						MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
						MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, minecraft.field_71439_g));
						NetworkManager.deliver();
					}
					break;
				case "effect":
					player.func_195064_c(new EffectInstance(ForgeRegistries.POTIONS.getValue(new ResourceLocation(a[1])), a.length > 2 ? Integer.parseInt(a[2]) : 600, 0));
					break;
				case "kill":
					spawn();
					break;
				case "op":
					player.permissionLevel = minecraft.field_71439_g.permissionLevel = 4;
					break;
				case "player":
					System.out.println("Dev in " + world.func_234923_W_().func_240901_a_() + " at " + player.func_226277_ct_() + " " + player.func_226278_cu_() + " "
							+ player.func_226281_cx_() + ", effects " + player.func_70651_bq() + ", inventory " + player.field_71071_by.field_70462_a);
					break;
				case "data":
					for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : player.capabilities.entrySet())
						if (cap.getValue() instanceof INBTSerializable)
							System.out.println("ForgeCaps " + cap.getKey() + ": " + ((INBTSerializable<?>) cap.getValue()).serializeNBT());
					break;
				case "open":
					open(a[1].contains(":") ? a[1] : ModLoader.activeNamespace + ":" + a[1]);
					break;
				case "screen":
					render(minecraft.field_71462_r);
					break;
				case "click": {
					Widget button = minecraft.field_71462_r.field_230710_m_.get(Integer.parseInt(a[1]));
					minecraft.field_71462_r.func_231044_a_(button.field_230690_l_ + button.field_230688_j_ / 2, button.field_230691_m_ + button.field_230689_k_ / 2, 0);
					break;
				}
				case "key":
					minecraft.field_71462_r.func_231046_a_(Integer.parseInt(a[1]), 0, 0);
					break;
				default:
					System.out.println("Unknown command: " + line);
			}
		} catch (RuntimeException e) {
			System.out.println("Error: " + e);
		}
		NetworkManager.deliver();
		if (minecraft.field_71462_r != before)
			System.out.println(minecraft.field_71462_r == null ? "[screen] closed" : "[screen] opened " + minecraft.field_71462_r.getClass().getSimpleName());
	}

	private static BlockPos pos(String[] a) {
		return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	// stands in for whatever opens a mod screen in the full game
	private static void open(String name) {
		ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation(name));
		if (type == null)
			throw new IllegalArgumentException("no screen " + name);
		BlockPos pos = new BlockPos(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(name);
			}

			@Override
			public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
				return type.create(windowId, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}

	/**
	 * Prints a frame instead of drawing it: textures and text as recorded, then each widget by
	 * index with its title, place and whether its drawn flag was set.
	 */
	private static void render(Screen screen) {
		AbstractGui.RECORD.clear();
		for (Widget button : screen.field_230710_m_)
			button.drawn = false;
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		AbstractGui.RECORD.forEach(System.out::println);
		for (int i = 0; i < screen.field_230710_m_.size(); i++) {
			Widget button = screen.field_230710_m_.get(i);
			System.out.println("button " + i + " \"" + button.func_230458_i_().getString() + "\" at " + button.field_230690_l_ + " " + button.field_230691_m_
					+ (button.drawn ? " drawn" : " not drawn"));
		}
	}
}
