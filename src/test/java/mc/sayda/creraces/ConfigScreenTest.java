/*
 * Drives the server config menu through the Host harness's text commands and checks both the
 * printed output and the MapVariables fields. Each run call takes a list of commands and returns
 * their output. The output is searched for screen events and drawn "true"/"false" texts. Button i
 * of the menu is expected to toggle VARIABLES[i - 1], and button 0 to close the menu.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ConfigScreenTest extends Host {
	private static final String[] VARIABLES = {"RaceGriefing", "SagWings", "CoinDrop", "UseTeams", "AllowA1", "AllowA2", "Experimental", "SafeMode",
			"OnlineMode", "BanRaceAny", "UseCustomRaces", "BonusDamage"};

	private static CreracesModVariables.MapVariables onServer() {
		return CreracesModVariables.MapVariables.get(Main.player.field_70170_p);
	}

	/**
	 * Reads a public boolean field by name through reflection, so each entry of VARIABLES must
	 * match a field name exactly or getField throws.
	 */
	private static boolean value(CreracesModVariables.MapVariables variables, String name) throws Exception {
		return variables.getClass().getField(name).getBoolean(variables);
	}

	/**
	 * split treats text as a regular expression. The limit -1 keeps trailing empty pieces, so the
	 * piece count minus one equals the number of matches: "a x b x" split on "x" gives three
	 * pieces, so the count is 2.
	 */
	private static int count(String out, String text) {
		return out.split(text, -1).length - 1;
	}

	@Test
	void theMenuShowsTheTwelveValues() {
		String out = run("open server_config_menu", "screen");
		assertTrue(out.contains("[screen] opened ServerConfigMenuGuiWindow"), out);
		assertEquals(12, count(out, "text \"false\""), out);
		assertFalse(out.contains("missing"), out);
	}

	@Test
	void eachButtonFlipsItsOwnVariableAndBack() throws Exception {
		run("op", "open server_config_menu");
		// Buttons 1 to 12 map to VARIABLES[0] to VARIABLES[11]. For example, button 8 should set
		// only SafeMode, with one "true" text drawn. A second click must clear the field both in
		// the server copy and in the copy read through the Minecraft client's world.
		for (int button = 1; button <= 12; button++) {
			String out = run("click " + button, "screen");
			for (String name : VARIABLES)
				assertEquals(name.equals(VARIABLES[button - 1]), value(onServer(), name), name + " after button " + button);
			assertEquals(1, count(out, "text \"true\""), out);
			run("click " + button);
			assertFalse(value(onServer(), VARIABLES[button - 1]));
			assertFalse(value(CreracesModVariables.MapVariables.get(Minecraft.func_71410_x().field_71441_e), VARIABLES[button - 1]));
		}
	}

	@Test
	void onlyAnOperatorChangesTheSettings() throws Exception {
		// No "op" is issued here, so the clicks still close the menu but every variable must stay
		// false.
		String out = run("open server_config_menu", "click 3", "click 0");
		assertTrue(out.contains("[screen] closed"), out);
		for (String name : VARIABLES)
			assertFalse(value(onServer(), name), name);
	}

	@Test
	void saveAndCloseKeepsTheValues() {
		// Button 3 toggles VARIABLES[2], CoinDrop. The server copy must report func_76188_b()
		// afterwards, and reopening the menu must draw exactly one "true" at 126 79.
		String out = run("op", "open server_config_menu", "click 3", "click 0");
		assertTrue(out.contains("[screen] closed"), out);
		assertTrue(onServer().func_76188_b());
		out = run("open server_config_menu", "screen");
		assertEquals(1, count(out, "text \"true\" at 126 79"), out);
	}

	@Test
	void safeModeAndRaceBansReachTheTeleporterAndTheSelectors() {
		// Button 8 sets SafeMode and button 10 sets BanRaceAny. The teleporter use should then
		// print its chat line and leave the player in the overworld, and element 2 of both
		// selector screens must not be drawn.
		run("op", "open server_config_menu", "click 8", "click 10", "click 0");
		String out = run("setblock 0 63 0 minecraft:gold_block", "setblock 0 64 0 creraces:dimension_teleporter", "use 0 64 0", "player");
		assertTrue(out.contains("[chat] Place a block beneath"), out);
		assertTrue(out.contains("Dev in minecraft:overworld"), out);
		assertFalse(drawn(run("open harpy_selector_gui", "screen"), 2));
		assertFalse(drawn(run("open dryad_selector_gui", "screen"), 2));
	}
}
