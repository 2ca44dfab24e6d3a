// Stand-in for Minecraft 1.16.5's PlayerInventory (not the real game): a list of stacks, equal items merged.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public final List<ItemStack> field_70462_a = new ArrayList<>();

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack held : field_70462_a) {
			if (held.func_77973_b() == stack.func_77973_b()) {
				held.func_190920_e(held.func_190916_E() + stack.func_190916_E());
				return true;
			}
		}
		return field_70462_a.add(stack);
	}
}
