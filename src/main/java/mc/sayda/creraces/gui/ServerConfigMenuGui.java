/*
 * Lets a player change world-wide race settings from a screen. Setup matches the other screens:
 * the container type is registered, the button packet codec goes to CreracesMod, and the client
 * pairs the type with ServerConfigMenuGuiWindow. On the server, handleButtonAction checks the
 * sender, loads MapVariables for the sender's world and flips at most one flag chosen by the
 * button ID. It then calls syncData and, for button 0, closes the screen.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerConfigMenuGui {
	public static HashMap guistate = new HashMap();
	/**
	 * One static type, both registered under "server_config_menu" and passed to super in each
	 * GuiContainerMod.
	 */
	private static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	@SubscribeEvent
	public static void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("server_config_menu"));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered in common setup so the press packet can be encoded on one side and decoded on
		// the other.
		CreracesMod.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Deferred through DeferredWorkQueue; ScreenManager receives this type with the
		// ServerConfigMenuGuiWindow constructor.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, ServerConfigMenuGuiWindow::new));
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// When no extra data is sent, the coordinates stay at 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Any player may keep the container; access is checked per press in handleButtonAction
			// instead.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		/**
		 * Reads in the order buffer writes: button, x, y, z.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queued to the main thread, where getSender gives the player whose rights are checked
			// and whose world is changed.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The settings read and written belong to the world the sender is in.
		World world = entity.field_70170_p;
		// the settings are for operators only, as the debug options are; Save & Close is for everyone
		if (buttonID != 0 && !entity.func_211513_k(4))
			return;
		// Reached only by button 0, or by a sender for whom func_211513_k(4) holds; a rejected
		// press returns before the variables are loaded, so nothing is flipped or synced.
		CreracesModVariables.MapVariables mapVariables = CreracesModVariables.MapVariables.get(world);
		// buttons 1 to 12 flip the variable of their label
		if (buttonID == 1)
			mapVariables.RaceGriefing = !mapVariables.RaceGriefing;
		// Each ID is tested on its own, so one press flips at most one flag. Pressing the same
		// button twice restores the first value: SagWings true becomes false after button 2, then
		// true again.
		if (buttonID == 2)
			mapVariables.SagWings = !mapVariables.SagWings;
		if (buttonID == 3)
			mapVariables.CoinDrop = !mapVariables.CoinDrop;
		if (buttonID == 4)
			mapVariables.UseTeams = !mapVariables.UseTeams;
		if (buttonID == 5)
			mapVariables.AllowA1 = !mapVariables.AllowA1;
		if (buttonID == 6)
			mapVariables.AllowA2 = !mapVariables.AllowA2;
		if (buttonID == 7)
			mapVariables.Experimental = !mapVariables.Experimental;
		if (buttonID == 8)
			mapVariables.SafeMode = !mapVariables.SafeMode;
		if (buttonID == 9)
			mapVariables.OnlineMode = !mapVariables.OnlineMode;
		if (buttonID == 10)
			mapVariables.BanRaceAny = !mapVariables.BanRaceAny;
		if (buttonID == 11)
			mapVariables.UseCustomRaces = !mapVariables.UseCustomRaces;
		// IDs above 12 and below 0 match no flag, yet they still reach the syncData call below.
		if (buttonID == 12)
			mapVariables.BonusDamage = !mapVariables.BonusDamage;
		// Called for every press that passed the check, including button 0, and before the screen
		// closes; Save & Close therefore syncs the current values without changing any.
		mapVariables.syncData(world);
		// Save & Close
		if (buttonID == 0)
			entity.func_71053_j();
	}
}
