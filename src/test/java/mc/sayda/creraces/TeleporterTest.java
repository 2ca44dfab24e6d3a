/*
 * Tests the dimension teleporter: the block set under it at 0 63 0 picks where using it at 0 64 0
 * sends the player, at the same coordinates, with the new dimension stored in the synced player
 * data. Any block that is no key, a trip into the current dimension, or gold under safe mode only
 * prints a chat hint. Gold and netherite each lead one realm deeper when used again inside the
 * first.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.block.DimensionTeleporterBlock;
import mc.sayda.creraces.procedures.DimensionTeleporterConfigProcedure;

import net.minecraft.block.Blocks;
import net.minecraft.client.main.Main;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class TeleporterTest extends Host {
	private static final String NO_KEY = "Place a block beneath that corresponds to the dimension you want to enter!";

	private static String teleport(String key) {
		return run("setblock 0 63 0 " + key, "setblock 0 64 0 creraces:dimension_teleporter", "use 0 64 0");
	}

	@Test
	void netherrackLeadsToTheNetherAndTheKeyComesBack() {
		// Kept so the overworld can be checked after the player has left it.
		World overworld = Main.player.field_70170_p;
		String out = teleport("minecraft:netherrack") + run("player", "data");
		assertTrue(out.contains("[command] summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}"), out);
		assertTrue(out.contains("Dev in minecraft:the_nether at 0.0 64.0 0.0"), out);
		assertTrue(out.contains("inventory [1 minecraft:netherrack]"), out);
		assertTrue(out.contains("Dimension: \"ResourceKey[minecraft:dimension / minecraft:the_nether]\""), out);
		// The teleporter and its key are both gone from the overworld, while the key item is back
		// in the inventory.
		assertEquals(Blocks.field_150350_a, overworld.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertEquals(Blocks.field_150350_a, overworld.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
		assertEquals(server().Dimension, client().Dimension);
		assertTrue(client().TeleToggle);
	}

	@Test
	void anyOtherBlockOnlyTellsThePlayer() {
		String out = teleport("creraces:dryad_log_core") + run("player");
		assertTrue(out.contains("[chat] " + NO_KEY), out);
		assertTrue(out.contains("Dev in minecraft:overworld at 0.0 64.0 0.0, effects [], inventory []"), out);
		// With no key the teleporter block stays.
		assertEquals(DimensionTeleporterBlock.block, Main.player.field_70170_p.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
	}

	@Test
	void eachKeyBlockLeadsToItsDimension() throws Exception {
		String[][] keys = {{"minecraft:end_stone", "minecraft:the_end"}, {"minecraft:quartz_pillar", "creraces:heaven"},
				{"minecraft:netherrack", "minecraft:the_nether"}, {"minecraft:oak_planks", "minecraft:overworld"}};
		// Each trip starts in the dimension the last one reached: the end, heaven, the nether,
		// then oak planks lead back to the overworld.
		for (String[] key : keys) {
			String out = teleport(key[0]) + run("player");
			assertTrue(out.contains("Dev in " + key[1] + " at 0.0 64.0 0.0"), out);
			assertEquals("ResourceKey[minecraft:dimension / " + key[1] + "]", server().Dimension);
		}
		// no teleport into the dimension the player is already in
		assertTrue(teleport("minecraft:oak_planks").contains(NO_KEY));
	}

	@Test
	void goldAndNetheriteLeadOneRealmDeeperFromTheirFirst() throws Exception {
		assertTrue(teleport("minecraft:gold_block").contains("[command] summon"));
		assertEquals("ResourceKey[minecraft:dimension / creraces:demon_realm]", server().Dimension);
		teleport("minecraft:gold_block");
		assertEquals("ResourceKey[minecraft:dimension / creraces:demon_slum]", server().Dimension);
		// A new session puts the player back in the overworld before the netherite pair.
		Main.newSession();
		teleport("minecraft:netherite_block");
		assertEquals("ResourceKey[minecraft:dimension / creraces:purgatory]", server().Dimension);
		teleport("minecraft:netherite_block");
		assertEquals("ResourceKey[minecraft:dimension / creraces:true_purgatory]", server().Dimension);
	}

	@Test
	void safeModeStopsTheGoldBlock() {
		// SafeMode in the world data makes the gold block count as no key.
		CreracesModVariables.MapVariables.get(Main.player.field_70170_p).SafeMode = true;
		String out = teleport("minecraft:gold_block") + run("player");
		assertTrue(out.contains(NO_KEY), out);
		assertTrue(out.contains("Dev in minecraft:overworld"), out);
	}

	@Test
	void aMissingDependencyIsLoggedAndNothingHappens() {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", Main.player.field_70170_p);
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("entity", Main.player);
		run("setblock 0 63 0 minecraft:netherrack");
		// The procedure is called directly with no z in its map: it logs the warning and does
		// nothing, though netherrack lies below.
		String out = capture(() -> DimensionTeleporterConfigProcedure.executeProcedure(dependencies));
		assertTrue(out.contains("[WARN] Failed to load dependency z for procedure DimensionTeleporterConfig!"), out);
		assertEquals("ResourceKey[minecraft:dimension / minecraft:overworld]", server().Dimension);
	}
}
