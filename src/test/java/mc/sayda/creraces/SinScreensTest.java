/*
 * Checks the seven sin screens: six selectors, as Lust has none, and two info pages per sin.
 * Arrows walk the sins in array order and wrap at both ends, select works only for an operator,
 * and each info page leads back to its sin's selector, with Lust's leading to Envy's.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SinScreensTest extends Host {
	private static final String[] SELECTORS = {"Envy", "Gluttony", "Greed", "Pride", "Sloth", "Wrath"};
	private static final String[] INFO = {"Envy", "Gluttony", "Greed", "Lust", "Pride", "Sloth", "Wrath"};

	private static void assertOpened(String out, String window) {
		assertTrue(out.contains("[screen] opened " + window + "GuiWindow"), out);
	}

	@Test
	void eachSinScreenOpensAndDrawsWithNoTextureMissing() {
		for (String sin : INFO) {
			for (String page : new String[]{"SelectorGUI", "InfoGUI", "InfoGUI2"}) {
				if (sin.equals("Lust") && page.equals("SelectorGUI"))
					continue;
				// Builds the screen id: "InfoGUI2" becomes "Info_gui2", then "Info_gui_2", then
				// "info_gui_2", so Gluttony's second page opens as gluttony_info_gui_2.
				String out = run("open " + sin.toLowerCase() + "_" + page.replace("GUI", "_gui").replace("2", "_2").toLowerCase(), "screen");
				assertOpened(out, sin + page);
				assertTrue(out.contains("text \"") && out.contains("texture creraces:textures/screens/"), out);
				assertFalse(out.contains("missing"), out);
				// the page button names the other page
				if (!page.equals("SelectorGUI"))
					assertTrue(out.contains("button 3 \"" + (page.equals("InfoGUI") ? "A3/A4" : "A1/A2") + "\""), out);
			}
		}
	}

	@Test
	void theSinSelectorArrowsGoRoundAndBackLeadsToTheRaceSelectors() {
		run("open envy_selector_gui");
		// Button 2 steps forward from Envy; at i 6 the index 6 mod 6 is 0, so the last click wraps
		// from Wrath to Envy.
		for (int i = 1; i <= SELECTORS.length; i++)
			assertOpened(run("click 2"), SELECTORS[i % SELECTORS.length] + "SelectorGUI");
		// Button 1 steps back, so the first click from Envy wraps to Wrath at index 5.
		for (int i = SELECTORS.length - 1; i >= 0; i--)
			assertOpened(run("click 1"), SELECTORS[i] + "SelectorGUI");
		assertOpened(run("click 3"), "HarpySelectorGUI");
	}

	@Test
	void onlyAnOperatorSeesAndUsesSelect() {
		String out = run("open greed_selector_gui", "screen", "click 0");
		assertFalse(drawn(out, 0), out);
		assertFalse(out.contains("[screen] closed"), out);
		assertEquals(0, server().IsRace);
		run("op");
		int[] ids = {10, 11, 12, 14, 15, 16};
		for (int i = 0; i < SELECTORS.length; i++) {
			out = run("open " + SELECTORS[i].toLowerCase() + "_selector_gui", "screen", "click 0");
			// drawn reads only what follows the last "[screen]" mark, so the text is cut before
			// the close message to test the drawn frame itself.
			assertTrue(drawn(out.substring(0, out.indexOf("[screen] closed")), 0), out);
			assertEquals(ids[i], server().IsRace);
			assertEquals(ids[i], client().IsRace);
		}
	}

	@Test
	void theInfoPagesTurnGoRoundAndLeadBack() {
		for (String page : new String[]{"InfoGUI", "InfoGUI2"}) {
			run("open envy_" + page.replace("GUI", "_gui").replace("2", "_2").toLowerCase());
			for (int i = 1; i <= INFO.length; i++)
				assertOpened(run("click 1"), INFO[i % INFO.length] + page);
			for (int i = INFO.length - 1; i >= 0; i--)
				assertOpened(run("click 2"), INFO[i] + page);
		}
		for (String sin : INFO) {
			run("open " + sin.toLowerCase() + "_info_gui");
			assertOpened(run("click 3"), sin + "InfoGUI2");
			assertOpened(run("click 3"), sin + "InfoGUI");
			assertOpened(run("click 0"), (sin.equals("Lust") ? "Envy" : sin) + "SelectorGUI");
			run("open " + sin.toLowerCase() + "_info_gui_2");
			assertOpened(run("click 0"), (sin.equals("Lust") ? "Envy" : sin) + "SelectorGUI");
		}
	}
}
