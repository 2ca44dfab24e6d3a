// Stand-in for Minecraft 1.16.5's ItemStack (not the real game): an item and a count.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ItemStack {
	private final IItemProvider item;
	private int count = 1;

	public ItemStack(IItemProvider item) {
		this.item = item;
	}

	public IItemProvider func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		// Prints the namespace too; the game prints only the item's path.
		return count + " " + ((ForgeRegistryEntry<?>) item).getRegistryName();
	}
}
