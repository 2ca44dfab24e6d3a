/*
 * Runs a block-keyed dimension teleport for an entity standing at a given position. The block one
 * below that position selects the destination, and a dimension string stored per entity stops a
 * branch from sending the entity to the dimension it is already recorded in. Branches are tried
 * top to bottom and only the first match runs. A matching branch shows a particle cloud through a
 * server command, sends a server player to the destination world, records the new dimension, hands
 * back one of the key block, moves the entity to the starting coordinates, resets two capability
 * fields and clears the blocks. Persistent state lives in the entity's player-variables capability
 * and, for the two demon branches, the SafeMode flag of the world's map variables; when nothing
 * matches, a player only gets a chat hint.
 */
package mc.sayda.creraces.procedures;

import java.util.Collections;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Keeps no fields, so nothing carries over between calls except what the method writes into
 * capabilities and the world.
 */
public class DimensionTeleporterConfigProcedure {
	/**
	 * Expects the keys world, x, y, z and entity in the map; the first else-if whose
	 * block-and-dimension guard holds runs its whole sequence, and the rest are skipped.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently, while a missing key logs a warning
		// first; either way nothing in the world changes. The same pattern repeats for x, y, z and
		// entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure DimensionTeleporterConfig!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure DimensionTeleporterConfig!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure DimensionTeleporterConfig!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure DimensionTeleporterConfig!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure DimensionTeleporterConfig!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double: an Integer 5 is unboxed and widened to 5.0,
		// a Double is used as is. Any other boxed type, such as Float or Long, fails the double
		// cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// tx and tz keep the incoming x and z for the final move, and wt stays 0 so that
		// TeleCooldown is written as zero in every branch.
		double tx = 0;
		double tz = 0;
		double wt = 0;
		tx = x;
		tz = z;
		wt = 0;
		// BlockPos floors its double arguments, so x=10.7, y=64.2, z=-3.4 reads the block at (10,
		// 63, -4). An entity without the capability is judged by a fresh default PlayerVariables
		// instead.
		if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_196662_n
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
			// The summon runs only when the dependency world is a ServerWorld, so a client-side
			// world gets no particle cloud. It is centred on the floored x and z and on y-1, at
			// the key block.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(Math.floor(x), (y - 1), Math.floor(z)),
								Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			}
			{
				Entity _ent = entity;
				// Only a ServerPlayerEntity whose world's field_72995_K flag is false is sent
				// across; any other entity skips this block but still runs every later step of the
				// branch.
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = World.field_234918_g_;
					// If the lookup yields null, no packets are sent and no world change happens,
					// yet the dimension record, item gift, move and block removal below still take
					// place.
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					// A game-state packet goes out before the player is handed nextWorld. The
					// abilities, effects and sound packets go out only after that, so the client
					// receives them for the new world.
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						// Each active effect instance is re-sent with the entity's id after the
						// world change, one packet per effect; with no effects, the loop sends
						// nothing.
						for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				// This is read after the transfer block, so it reflects whatever world the entity
				// holds at this point. Its string form is what the guards compare, in the same
				// format as "ResourceKey[minecraft:dimension / minecraft:overworld]".
				String _setval = "" + entity.field_70170_p.func_234923_W_();
				// ifPresent skips the write silently when the capability is absent. Each field
				// write is followed by its own sync, so a branch syncs three times.
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The player receives one item of the same block kind as the key below, so placing a
			// key block again is what keeps the teleporter usable.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_196662_n);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				// Moves the entity to the original tx, y, tz after the world change, so a player
				// entering at x=100, y=70, z=-20 ends at those coordinates in the destination. A
				// ServerPlayerEntity also gets a position packet with an empty flag set.
				_ent.func_70634_a(tx, y, tz);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(tx, y, tz, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				// wt was never changed from 0, so TeleCooldown becomes 0.0 here.
				double _setval = wt;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// TeleToggle is set to true after every successful teleport in this method; no
				// branch writes false.
				boolean _setval = (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both block edits use the dependency world, i.e. the world the procedure started in,
			// not the destination. The block at the entity's position is broken without drops.
			world.func_175655_b(new BlockPos(x, y, z), false);
			// The key block below is replaced with the default state of Blocks.field_150350_a, so
			// each teleport consumes the key that the earlier step handed back as an item.
			world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_150424_aL
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / minecraft:the_nether]")) {
			// Second branch: the same sequence as the first, differing only in its key block, the
			// guard string for the_nether and the destination constant World.field_234919_h_.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(Math.floor(x), (y - 1), Math.floor(z)),
								Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// The destination comes from a World constant here, whereas the custom
					// branches below build their keys from a ResourceLocation.
					RegistryKey<World> destinationType = World.field_234919_h_;
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				String _setval = "" + entity.field_70170_p.func_234923_W_();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				// The returned item again matches this branch's key block, Blocks.field_150424_aL.
				ItemStack _setstack = new ItemStack(Blocks.field_150424_aL);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				// Reuses the untouched starting coordinates; nothing in this branch changes tx or
				// tz.
				_ent.func_70634_a(tx, y, tz);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(tx, y, tz, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				double _setval = wt;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The starting world loses the block at the entity's position and the key block
			// beneath it, in that order.
			world.func_175655_b(new BlockPos(x, y, z), false);
			world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_150377_bs
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / minecraft:the_end]")) {
			// Third branch, keyed on Blocks.field_150377_bs with the guard string for the_end; if
			// the entity is already recorded there, control falls through to the later branches
			// and, failing those, to the hint.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(Math.floor(x), (y - 1), Math.floor(z)),
								Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// World.field_234920_i_ supplies the destination for this branch; the rest of
					// the transfer is identical to the branches above.
					RegistryKey<World> destinationType = World.field_234920_i_;
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				String _setval = "" + entity.field_70170_p.func_234923_W_();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				// Gives back one Blocks.field_150377_bs, the same block that step 276 removes from
				// beneath the entity.
				ItemStack _setstack = new ItemStack(Blocks.field_150377_bs);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				_ent.func_70634_a(tx, y, tz);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(tx, y, tz, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				double _setval = wt;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			world.func_175655_b(new BlockPos(x, y, z), false);
			world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_150340_R
				&& !CreracesModVariables.MapVariables.get(world).SafeMode
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / creraces:demon_realm]")) {
			// Fourth branch, the first of two sharing Blocks.field_150340_R and both gated on
			// MapVariables SafeMode being false. With SafeMode true, neither demon branch can
			// match and this key block ends in the hint. It fires for any recorded dimension other
			// than demon_realm, so a stored demon_slum leads back to demon_realm.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(Math.floor(x), (y - 1), Math.floor(z)),
								Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// The key is built from the resource location "creraces:demon_realm"; when the
					// server has no world under it, nextWorld is null and only the non-transfer
					// steps run.
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("creraces:demon_realm"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				String _setval = "" + entity.field_70170_p.func_234923_W_();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150340_R);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				// Position is set on the entity first; only a server player additionally gets the
				// connection-level position packet.
				_ent.func_70634_a(tx, y, tz);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(tx, y, tz, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				double _setval = wt;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Block edits stay last in the branch, after every capability write and the item gift.
			world.func_175655_b(new BlockPos(x, y, z), false);
			world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_150340_R
				&& !CreracesModVariables.MapVariables.get(world).SafeMode
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / creraces:demon_slum]")
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / creraces:demon_realm]")) {
			// Reached only when the stored dimension is exactly demon_realm, because in that case
			// the previous branch's last guard fails. Trace: Dimension = "...creraces:demon_realm"
			// → branch four rejects it → this branch goes to demon_slum. Standing on the same key
			// block again there leads back through branch four.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(Math.floor(x), (y - 1), Math.floor(z)),
								Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// Destination key built from the resource location "creraces:demon_slum"; it
					// is looked up on the entity's server the same way as the others.
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("creraces:demon_slum"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				String _setval = "" + entity.field_70170_p.func_234923_W_();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150340_R);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				// Like every branch, this keeps the entity's original coordinates rather than the
				// destination position used during the transfer.
				_ent.func_70634_a(tx, y, tz);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(tx, y, tz, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				double _setval = wt;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The consumed key block is Blocks.field_150340_R, the same one handed back above.
			world.func_175655_b(new BlockPos(x, y, z), false);
			world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_235397_ng_
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / creraces:purgatory]")) {
			// Sixth branch, keyed on Blocks.field_235397_ng_. It fires for any recorded dimension
			// except purgatory, including true_purgatory, so the same block leads from
			// true_purgatory back to purgatory.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(Math.floor(x), (y - 1), Math.floor(z)),
								Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// Destination key built from the resource location "creraces:purgatory".
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("creraces:purgatory"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				String _setval = "" + entity.field_70170_p.func_234923_W_();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_235397_ng_);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				// Moving after the transfer relies on _ent still being the same object that was
				// handed nextWorld.
				_ent.func_70634_a(tx, y, tz);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(tx, y, tz, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				double _setval = wt;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// After this, the starting world has no key block at y-1, so a second call at the same
			// spot reaches the hint unless another key is placed.
			world.func_175655_b(new BlockPos(x, y, z), false);
			world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_235397_ng_
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / creraces:true_purgatory]")
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / creraces:purgatory]")) {
			// Runs only when the stored dimension is exactly purgatory, the case the previous
			// branch excludes. Trace: Dimension = "...creraces:purgatory" → branch six fails →
			// this branch sends the entity to true_purgatory.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(Math.floor(x), (y - 1), Math.floor(z)),
								Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// Destination key built from the resource location "creraces:true_purgatory".
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("creraces:true_purgatory"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				String _setval = "" + entity.field_70170_p.func_234923_W_();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				// Both purgatory branches hand back Blocks.field_235397_ng_, so one key block type
				// drives the whole purgatory pair.
				ItemStack _setstack = new ItemStack(Blocks.field_235397_ng_);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				_ent.func_70634_a(tx, y, tz);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(tx, y, tz, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				// Cooldown is reset to zero here as in the other branches.
				double _setval = wt;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Block removal happens whether or not the transfer above found a destination world.
			world.func_175655_b(new BlockPos(x, y, z), false);
			world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
		} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_196772_fk
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).Dimension
								.equals("ResourceKey[minecraft:dimension / creraces:heaven]")) {
			// Last teleport branch, keyed on Blocks.field_196772_fk and excluded only when the
			// stored dimension is heaven.
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(Math.floor(x), (y - 1), Math.floor(z)),
								Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						"summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}");
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// Destination key built from the resource location "creraces:heaven".
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("creraces:heaven"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z, _ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance _effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq()) {
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), _effectinstance));
						}
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				String _setval = "" + entity.field_70170_p.func_234923_W_();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dimension = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity) {
				// Returns one Blocks.field_196772_fk to the player.
				ItemStack _setstack = new ItemStack(Blocks.field_196772_fk);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				_ent.func_70634_a(tx, y, tz);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(tx, y, tz, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
			{
				double _setval = wt;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (true);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TeleToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The block edits at the end of this branch use the starting world, as in every branch
			// above.
			world.func_175655_b(new BlockPos(x, y, z), false);
			world.func_180501_a(new BlockPos(x, (y - 1), z), Blocks.field_150350_a.func_176223_P(), 3);
		} else {
			// Reached when no branch matched, which includes an unknown block, a key for the
			// recorded dimension, or a demon key under SafeMode. Only a PlayerEntity whose world's
			// func_201670_d() is false gets the message, and it is passed false as the second
			// argument. No blocks, items or capability fields change on this path.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("Place a block beneath that corresponds to the dimension you want to enter!"),
						(false));
			}
		}
	}
}
