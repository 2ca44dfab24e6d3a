// Stand-in for Forge 36's DeferredWorkQueue (not the real Forge): work run after the setup events.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	static final List<Runnable> queued = new ArrayList<>();

	public static void runLater(Runnable work) {
		queued.add(work);
	}
}
