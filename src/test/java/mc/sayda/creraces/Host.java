package mc.sayda.creraces;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetworkManager;

import org.junit.jupiter.api.BeforeEach;

// Each test gets a new session of the stand-in host and types its console commands.
public abstract class Host {
	@BeforeEach
	void newSession() throws Exception {
		Main.newSession();
	}

	/**
	 * All lines share one capture, and Main.command delivers the network queue after each of them.
	 */
	static String run(String... lines) {
		return capture(() -> {
			for (String line : lines)
				Main.command(line);
		});
	}

	// what the host and the mod's log print while the action runs
	static String capture(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		// Echoed to the real console so a failing test's output is still seen.
		System.out.print(out);
		return out.toString();
	}

	// whether the last "screen" in the output drew button n
	static boolean drawn(String out, int n) {
		// With no record lastIndexOf gives -1, so the +1 makes it search from 0, the whole output.
		String record = out.substring(out.lastIndexOf("[screen]") + 1);
		// The space after n keeps button 1 from matching button 10.
		return record.contains("button " + n + " ") && !record.matches("(?s).*button " + n + " [^\n]* not drawn.*");
	}

	// as the race selectors do: on the server, then synced to the client
	static void setRace(double id) {
		server().IsRace = id;
		server().syncPlayerVariables(Main.player);
		// Delivered now, so client() already holds the new id when the caller reads it.
		NetworkManager.deliver();
	}

	static CreracesModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static CreracesModVariables.PlayerVariables server() {
		return vars(Main.player);
	}

	static CreracesModVariables.PlayerVariables client() {
		return vars(Minecraft.func_71410_x().field_71439_g);
	}
}
