/*
 * Defines the wood-material block named dryad_log_core and registers it and its block item on the
 * mod event bus. When func_176208_a_ runs, after the parent's handling only the player is passed
 * on to DryadTreeProtectionProcedure.
 */
package mc.sayda.creraces.block;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.procedures.DryadTreeProtectionProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DryadLogCoreBlock extends Block {
	/**
	 * This one instance, made when the class loads, is what both registration handlers register.
	 */
	public static final Block block = new DryadLogCoreBlock();

	public DryadLogCoreBlock() {
		super(Block.Properties.func_200945_a(Material.field_151575_d));
		setRegistryName("dryad_log_core");
	}

	@SubscribeEvent
	public static void registerBlock(RegistryEvent.Register<Block> event) {
		event.getRegistry().register(block);
	}

	@SubscribeEvent
	public static void registerItem(RegistryEvent.Register<Item> event) {
		event.getRegistry().register(new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void func_176208_a_(World world, BlockPos pos, BlockState blockstate, PlayerEntity entity) {
		super.func_176208_a_(world, pos, blockstate, entity);
		// The map holds the single key "entity"; no world or position is passed, so the procedure
		// has only the player to act on.
		DryadTreeProtectionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
