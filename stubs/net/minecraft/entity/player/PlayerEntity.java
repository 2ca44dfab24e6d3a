// Stand-in for Minecraft 1.16.5's PlayerEntity (not the real game): a named player with an inventory and a permission level.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public int permissionLevel;

	public PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	public abstract void func_71053_j();

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		System.out.println("[chat] " + message.getString());
	}

	public boolean func_211513_k(int level) {
		return permissionLevel >= level;
	}
}
