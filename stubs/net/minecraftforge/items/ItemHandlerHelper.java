// Stand-in for Forge 36's ItemHandlerHelper (not the real Forge): the stack goes into the player's inventory.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// Leftovers not dropped, unlike Forge.
		player.field_71071_by.func_70441_a(stack);
	}
}
