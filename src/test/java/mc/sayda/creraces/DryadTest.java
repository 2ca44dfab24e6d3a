/*
 * Checks the dryad race, id 9, on ticks: without a grown tree it is half size, with its tree core
 * on the stored spot or outside the overworld it gets rank 2 and full size, and breaking a tree
 * core poisons a race 0 player but not a dryad.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class DryadTest extends Host {
	@Test
	void aDryadWithoutItsTreeIsScaledDown() {
		setRace(9);
		// With no tree spot stored, one tick sends the half-size scale command for the player Dev,
		// and Size 0.5 reaches the client copy too.
		assertTrue(run("tick").contains("[command] scale set 0.5 Dev"));
		assertEquals(0.5, server().Size);
		assertEquals(0.5, client().Size);
	}

	@Test
	void theSaplingAndThenTheTreeCoreOnTheStoredSpotSetTheRank() {
		setRace(9);
		// The sapling at 3 64 3 stores the spot 3 65 3; with only the sapling there the tick gives
		// rank 1 and no scale command.
		String out = run("place 3 64 3 creraces:dryad_sapling", "tick");
		assertFalse(out.contains("[command] scale"), out);
		assertEquals(1, server().RaceRanking);
		assertEquals(0.5, server().Size);
		// the sapling has grown: its tree core stands on the spot
		assertTrue(run("setblock 3 64 3 minecraft:air", "setblock 3 65 3 creraces:dryad_log_core", "tick").contains("[command] scale reset Dev"));
		assertEquals(2, server().RaceRanking);
		assertEquals(1, server().Size);
	}

	@Test
	void outsideTheOverworldADryadIsFullSize() {
		setRace(9);
		server().Dimension = "ResourceKey[minecraft:dimension / minecraft:the_nether]";
		assertTrue(run("tick").contains("[command] scale reset Dev"));
		assertEquals(2, server().RaceRanking);
		assertEquals(1, server().Size);
	}

	@Test
	void trueInvisibilityAndOtherRacesLeaveTheSizeAlone() {
		String out = run("tick");
		setRace(9);
		out += run("effect creraces:true_invisibility 100", "tick");
		assertFalse(out.contains("[command] scale"), out);
		assertEquals(0, server().Size);
	}

	@Test
	void placingTheSaplingStoresTheTreeSpot() {
		String out = run("place 3 64 3 creraces:dryad_sapling", "data");
		assertTrue(out.contains("dx: 3.0d, dy: 65.0d, dz: 3.0d"), out);
		assertEquals(65, client().dy);
	}

	@Test
	void breakingATreeCorePoisonsAllButDryads() throws Exception {
		assertTrue(run("setblock 1 64 1 creraces:dryad_log_core", "break 1 64 1", "player").contains("effects [minecraft:poison 250 ticks"));
		// A fresh session, so the first player's poison cannot show up in the dryad's check.
		Main.newSession();
		setRace(9);
		assertTrue(run("setblock 1 64 1 creraces:dryad_log_core", "break 1 64 1", "player").contains("effects []"));
	}
}
