/*
 * Keeps two kinds of mod state and pushes them from server to client: a per-world set of boolean
 * flags held as WorldSavedData under DATA_NAME, and a per-player capability of doubles, a
 * dimension string and a boolean. On common setup it registers two sync messages and the
 * capability. The Forge-bus handlers attach the capability to each player entity, copy it across
 * clones, send both kinds of state on login and resend the player values on respawn. Both messages
 * carry state as a CompoundNBT written by the same code that saves it, so a field that code skips
 * is neither saved nor synced.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its encoder (the static buffer method), its decoder (the
		// PacketBuffer constructor) and its handler. The capability gets PlayerVariablesStorage as
		// its storage and PlayerVariables::new as its default factory, which
		// PlayerVariablesProvider reaches through PLAYER_VARIABLES_CAPABILITY.
		CreracesMod.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		CreracesMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@Mod.EventBusSubscriber
	private static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Both sends cast the player to ServerPlayerEntity, so the block runs only when the
			// player's world returns false from func_201670_d. World flags go first, then the
			// player's own values. If the capability is absent, orElse supplies a fresh
			// PlayerVariables and the player receives defaults.
			if (!event.getPlayer().field_70170_p.func_201670_d()) {
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(MapVariables.get(event.getPlayer().field_70170_p)));
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
						.syncPlayerVariables(event.getPlayer());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Only player values are resent here; the world flags sent at login are not repeated.
			if (!event.getPlayer().field_70170_p.func_201670_d())
				((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
						.syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Copies the old entity's values into the new one by writing them to NBT with
			// PlayerVariablesStorage and reading that back, so only fields the storage writes
			// survive. Nothing is sent to the client here. If either entity lacks the capability,
			// orElse substitutes a throwaway instance, so the copy reads defaults or lands in an
			// object nobody keeps.
			new PlayerVariablesStorage().readNBT(null, event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()), null,
					new PlayerVariablesStorage().writeNBT(null,
							event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()), null));
		}

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only PlayerEntity objects get a provider, one new instance per entity, under the key
			// creraces:player_variables.
			if (event.getObject() instanceof PlayerEntity)
				event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
		}
	}

	/**
	 * Every flag starts false, so a new world, and a client before its first sync message, see all
	 * flags off.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "creraces_mapvars";
		public boolean Experimental = false;
		public boolean OnlineMode = false;
		public boolean AllowA1 = false;
		public boolean AllowA2 = false;
		public boolean UseTeams = false;
		public boolean CoinDrop = false;
		public boolean SagWings = false;
		public boolean RaceGriefing = false;
		public boolean SafeMode = false;
		public boolean BanRaceAny = false;
		public boolean UseCustomRaces = false;
		public boolean BonusDamage = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Keys match those written in func_189551_b. A flag added to the class must go into
			// both methods, or it is lost on reload and never reaches clients, since the sync
			// message encodes with func_189551_b and decodes with this method.
			Experimental = nbt.func_74767_n("Experimental");
			OnlineMode = nbt.func_74767_n("OnlineMode");
			AllowA1 = nbt.func_74767_n("AllowA1");
			AllowA2 = nbt.func_74767_n("AllowA2");
			UseTeams = nbt.func_74767_n("UseTeams");
			CoinDrop = nbt.func_74767_n("CoinDrop");
			SagWings = nbt.func_74767_n("SagWings");
			RaceGriefing = nbt.func_74767_n("RaceGriefing");
			SafeMode = nbt.func_74767_n("SafeMode");
			BanRaceAny = nbt.func_74767_n("BanRaceAny");
			UseCustomRaces = nbt.func_74767_n("UseCustomRaces");
			BonusDamage = nbt.func_74767_n("BonusDamage");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74757_a("Experimental", Experimental);
			nbt.func_74757_a("OnlineMode", OnlineMode);
			nbt.func_74757_a("AllowA1", AllowA1);
			nbt.func_74757_a("AllowA2", AllowA2);
			nbt.func_74757_a("UseTeams", UseTeams);
			nbt.func_74757_a("CoinDrop", CoinDrop);
			nbt.func_74757_a("SagWings", SagWings);
			nbt.func_74757_a("RaceGriefing", RaceGriefing);
			nbt.func_74757_a("SafeMode", SafeMode);
			nbt.func_74757_a("BanRaceAny", BanRaceAny);
			nbt.func_74757_a("UseCustomRaces", UseCustomRaces);
			nbt.func_74757_a("BonusDamage", BonusDamage);
			return nbt;
		}

		public void syncData(IWorld world) {
			// func_76185_a runs on every call, but the broadcast to all players happens only for a
			// World whose func_201670_d is false. Set the fields before calling, because the
			// message carries this instance.
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * get returns this for any world that is not a ServerWorld. Each sync message replaces the
		 * reference rather than updating its fields, so a reference kept from an earlier get holds
		 * stale values.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				// The lookup depends only on the server, through func_73046_m() and the
				// no-argument func_241755_D_(), so every ServerWorld of one server gets the same
				// instance. func_215752_a builds one with MapVariables::new under DATA_NAME when
				// none exists.
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class WorldSavedDataSyncMessage {
		public MapVariables data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.data = new MapVariables();
			// Decoding fills a fresh MapVariables, not the live one, so nothing changes until the
			// handler swaps it in.
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the swap to the main thread, while the packet is marked handled
			// at once.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	/**
	 * This stays null until Forge injects the capability at registration in init.
	 * PlayerVariablesProvider's field initializer binds a method reference on this field, which
	 * throws NullPointerException if a provider is built while it is still null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving and loading go through the registered storage, PlayerVariablesStorage, so
			// entity saves use the same keys as the sync messages.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("IsRace", instance.IsRace);
			nbt.func_74780_a("RaceRanking", instance.RaceRanking);
			nbt.func_74780_a("Size", instance.Size);
			nbt.func_74778_a("Dimension", instance.Dimension);
			nbt.func_74780_a("dx", instance.dx);
			nbt.func_74780_a("dy", instance.dy);
			nbt.func_74780_a("dz", instance.dz);
			nbt.func_74780_a("TeleCooldown", instance.TeleCooldown);
			nbt.func_74757_a("TeleToggle", instance.TeleToggle);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Because of this cast, readNBT accepts only a CompoundNBT; any other INBT type throws
			// ClassCastException. Keys must match those in writeNBT.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.IsRace = nbt.func_74769_h("IsRace");
			instance.RaceRanking = nbt.func_74769_h("RaceRanking");
			instance.Size = nbt.func_74769_h("Size");
			instance.Dimension = nbt.func_74779_i("Dimension");
			instance.dx = nbt.func_74769_h("dx");
			instance.dy = nbt.func_74769_h("dy");
			instance.dz = nbt.func_74769_h("dz");
			instance.TeleCooldown = nbt.func_74769_h("TeleCooldown");
			instance.TeleToggle = nbt.func_74767_n("TeleToggle");
		}
	}

	public static class PlayerVariables {
		public double IsRace = 0;
		public double RaceRanking = 0;
		public double Size = 0;
		public String Dimension = "ResourceKey[minecraft:dimension / minecraft:overworld]";
		public double dx = 0;
		public double dy = 0;
		public double dz = 0;
		public double TeleCooldown = 0;
		public boolean TeleToggle = false;

		/**
		 * Sends the whole set of values to that one player. For any entity that is not a
		 * ServerPlayerEntity, the call does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Values are copied into the local player's existing capability by an NBT round trip
			// instead of replacing the object, so the attached instance stays the same. If the
			// capability is missing, the values go into a discarded instance.
			context.enqueueWork(() -> new PlayerVariablesStorage().readNBT(null,
					Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()), null,
					new PlayerVariablesStorage().writeNBT(null, message.data, null)));
			context.setPacketHandled(true);
		}
	}
}
