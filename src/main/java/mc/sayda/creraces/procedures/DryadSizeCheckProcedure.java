/*
 * Runs once per player at the end of every player tick and keeps two capability values,
 * RaceRanking and Size, in step with where the player is, but only for players whose IsRace is 9.
 * GlobalTrigger packs the player and its world into a dependency map and hands it to
 * executeProcedure. executeProcedure reads the stored dimension and the stored dx/dy/dz position
 * from the same capability. Outside the overworld it forces ranking 2 and size 1; in the overworld
 * it picks values from the blocks at and below the stored position, or else from the current
 * ranking. Size changes are also issued as "scale" server commands.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.block.DryadLogCoreBlock;
import mc.sayda.creraces.block.DryadSaplingBlock;
import mc.sayda.creraces.potion.TrueInvisibilityPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

public class DryadSizeCheckProcedure {
	/**
	 * The annotation registers this class's static methods on the Forge event bus, so onPlayerTick
	 * is called without explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires at both START and END of a tick, on the logical client and
			// server alike; keeping only END runs the procedure once per tick on each side.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				// Keys must match the names executeProcedure looks up, "world" and "entity".
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("entity", entity);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Nothing happens when either dependency is absent or null; a missing key also logs a warning,
	 * while a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure DryadSizeCheck!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure DryadSizeCheck!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Every capability read uses orElse with a fresh PlayerVariables, so an entity without the
		// capability is read as defaults. Every write goes through ifPresent and is skipped for
		// such an entity. Only IsRace equal to 9 gets any processing.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 9) {
			// Dimension is stored as text and compared with the printed form of the overworld key,
			// so any other string takes this first branch.
			if (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension)
					.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
				{
					// Outside the overworld the values are forced to ranking 2 and size 1 on every
					// tick, and each write is followed by its own sync call.
					double _setval = 2;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceRanking = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Size = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The command runs only where the world is not remote and a server exists, so a
				// client tick changes the capability but never issues it. The source is the player
				// at permission level 4, and the text is "scale reset " plus the display name.
				if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("scale reset" + " " + entity.func_145748_c_().getString()));
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Dimension)
					.equals("ResourceKey[minecraft:dimension / minecraft:overworld]")) {
				// Returns true when any active effect on a living entity is the true invisibility
				// potion. A player with it skips all overworld size handling, so ranking and size
				// keep their current values.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == TrueInvisibilityPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// All block-based sizing is skipped when a mod with the id "origins" is
					// loaded.
					if (!ModList.get().isLoaded("origins")) {
						// The stored dx/dy/dz is tested, not the live position. The sapling is
						// looked for one block below it and wins over the log core check at dy
						// itself. BlockPos floors the doubles, so dy 64.7 tests y 63 here.
						if ((world.func_180495_p(new BlockPos(
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx),
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1),
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz))))
								.func_177230_c() == DryadSaplingBlock.block) {
							{
								// On a sapling the ranking becomes 1 and size 0.5, but no command
								// is run here. Once the stored position has neither block, the
								// ranking 1 branch below issues "scale set 0.5".
								double _setval = 1;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RaceRanking = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 0.5;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Size = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((world.func_180495_p(new BlockPos(
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx),
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy),
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz))))
								.func_177230_c() == DryadLogCoreBlock.block) {
							// A log core at the stored position restores ranking 2 and size 1 and
							// resets the scale, the same result as outside the overworld.
							if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
								entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
										("scale reset" + " " + entity.func_145748_c_().getString()));
							{
								double _setval = 2;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.RaceRanking = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 1;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Size = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((world.func_180495_p(new BlockPos(
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx),
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy),
								((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz))))
								.func_177230_c() != DryadLogCoreBlock.block
								&& (world.func_180495_p(new BlockPos(
										((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx),
										((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy - 1),
										((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz))))
										.func_177230_c() != DryadSaplingBlock.block) {
							// With neither block present, the current ranking decides the outcome;
							// any value other than exactly 0, 1 or 2 leaves everything unchanged.
							if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 0) {
								{
									// Ranking 0 is kept as 0 while size drops to 0.5.
									double _setval = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RaceRanking = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 0.5;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Size = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Size is read back after the write above, so with the capability
								// present the text is "scale set 0.5 " plus the name. It is
								// re-sent on every tick while this branch holds.
								if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
									entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("scale set"
											+ " " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size + " "
											+ entity.func_145748_c_().getString()));
							} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 1) {
								{
									// Ranking 1 behaves like ranking 0: it is kept and size is set
									// to 0.5.
									double _setval = 1;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RaceRanking = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 0.5;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Size = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
									entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), ("scale set"
											+ " " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size + " "
											+ entity.func_145748_c_().getString()));
							} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking == 2) {
								// Ranking 2 resets the scale and keeps ranking 2 with size 1, on
								// every tick.
								if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
									entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
											("scale reset" + " " + entity.func_145748_c_().getString()));
								{
									double _setval = 2;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RaceRanking = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 1;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Size = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
