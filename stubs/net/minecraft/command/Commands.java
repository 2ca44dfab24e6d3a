// Stand-in for Minecraft 1.16.5's Commands (not the real game): a command is printed, not run.
package net.minecraft.command;

public class Commands {
	public int func_197059_a(CommandSource source, String command) {
		System.out.println("[command] " + command);
		return 1;
	}
}
