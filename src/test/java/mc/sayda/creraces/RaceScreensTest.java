/*
 * Drives the harpy and dryad race screens through the host's commands and checks the printed
 * output and the race stored on server and client. Buttons are clicked by their index in each
 * screen's button list, so these tests depend on the order in which a screen adds them.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class RaceScreensTest extends Host {
	@Test
	void selectingTheHarpyClosesTheScreenAndLeavesOnlyTheFarArrows() {
		String out = run("open harpy_selector_gui", "screen");
		assertTrue(out.contains("text \"The Harpies\""), out);
		assertTrue(out.contains("texture creraces:textures/screens/harpie_splash.png"), out);
		assertFalse(out.contains("missing"), out);
		// Before a race is chosen the harpy selector draws select (2) and arrows 4 and 5, and
		// hides arrows 0 and 1.
		assertTrue(drawn(out, 2) && drawn(out, 4) && drawn(out, 5), out);
		assertFalse(drawn(out, 0) || drawn(out, 1), out);
		assertTrue(run("click 2").contains("[screen] closed"));
		assertEquals(4, server().IsRace);
		assertEquals(4, client().IsRace);
		out = run("open harpy_selector_gui", "screen");
		// As a harpy, race 4, the set flips: select and arrows 4 and 5 are hidden, arrows 0 and 1
		// are drawn.
		assertFalse(drawn(out, 2) || drawn(out, 4) || drawn(out, 5), out);
		assertTrue(drawn(out, 0) && drawn(out, 1), out);
	}

	@Test
	void theArrowsLeadFromHarpyToDryadAndBack() {
		for (int button : new int[]{4, 5}) {
			assertTrue(run("open harpy_selector_gui", "click " + button).contains("[screen] opened DryadSelectorGUIGuiWindow"));
			assertTrue(run("click " + button).contains("[screen] opened HarpySelectorGUIGuiWindow"));
		}
		setRace(4);
		// Escape closes the harpy selector the loop left open; the race is already 4 when the
		// selector is opened again.
		run("key 256");
		for (int button : new int[]{0, 1}) {
			assertTrue(run("open harpy_selector_gui", "click " + button).contains("[screen] opened DryadSelectorGUIGuiWindow"));
			assertTrue(run("click " + button).contains("[screen] opened HarpySelectorGUIGuiWindow"));
		}
	}

	@Test
	void theInfoScreensLeadBackToTheirSelector() {
		assertTrue(run("open harpy_selector_gui", "click 3").contains("[screen] opened HarpyInfoGUIGuiWindow"));
		assertTrue(run("click 0").contains("[screen] opened HarpySelectorGUIGuiWindow"));
		assertTrue(run("click 3", "click 1").contains("[screen] opened HarpySelectorGUIGuiWindow"));
		String out = run("open dryad_selector_gui", "click 3", "screen");
		assertTrue(out.contains("[screen] opened DryadInfoGUIGuiWindow"), out);
		assertTrue(out.contains("text \"Passive\"") && !out.contains("missing"), out);
		assertTrue(run("click 0").contains("[screen] opened DryadSelectorGUIGuiWindow"));
	}

	@Test
	void theRaceAndItsDataOutliveADeath() {
		// Kill respawns by cloning the player, so race 9, rank 1 from the sapling tick and stored
		// x 3 must be copied over, and the race must reach the new client player.
		run("open dryad_selector_gui", "click 2", "place 3 64 3 creraces:dryad_sapling", "tick", "kill");
		assertEquals(9, server().IsRace);
		assertEquals(1, server().RaceRanking);
		assertEquals(3, server().dx);
		assertEquals(9, client().IsRace);
	}

	@Test
	void aSelectedDryadIsScaledDownOnTheNextTick() {
		run("open dryad_selector_gui", "click 2");
		assertEquals(9, server().IsRace);
		assertTrue(run("tick").contains("[command] scale set 0.5 Dev"));
	}

	@Test
	void raceBansHideSelectAndItsClickDoesNothing() {
		// The world's BanRaceAny is synced before the screen opens; select is then neither drawn
		// nor acts, so the race stays 0.
		CreracesModVariables.MapVariables.get(Main.player.field_70170_p).BanRaceAny = true;
		CreracesModVariables.MapVariables.get(Main.player.field_70170_p).syncData(Main.player.field_70170_p);
		String out = run("open dryad_selector_gui", "screen", "click 2");
		assertFalse(drawn(out, 2), out);
		assertFalse(out.contains("[screen] closed"), out);
		assertEquals(0, server().IsRace);
	}

	@Test
	void escapeClosesEachRaceScreen() {
		// Key 256 is escape; each screen must leave no screen open on the client.
		for (String screen : new String[]{"harpy_selector_gui", "dryad_selector_gui", "harpy_info_gui", "dryad_info_gui"}) {
			assertTrue(run("open " + screen, "key 256").contains("[screen] closed"));
			assertNull(Minecraft.func_71410_x().field_71462_r);
		}
	}
}
