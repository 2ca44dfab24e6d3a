// Stand-in for Forge 36's ModList (not the real Forge): the ids of what is loaded.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	final Set<String> ids = new HashSet<>();

	private ModList() {
		ids.add("minecraft");
		ids.add("forge");
	}

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modid) {
		return ids.contains(modid);
	}
}
