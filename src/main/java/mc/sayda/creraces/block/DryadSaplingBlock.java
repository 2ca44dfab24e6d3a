/*
 * Defines the block named dryad_sapling and registers it and its block item on the mod event bus.
 * Each func_180633_a call passes the block's coordinates and the placing entity to
 * DryadSaplingPlacedProcedure, which stores them on that entity.
 */
package mc.sayda.creraces.block;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.procedures.DryadSaplingPlacedProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DryadSaplingBlock extends Block {
	public static final Block block = new DryadSaplingBlock();

	public DryadSaplingBlock() {
		super(Block.Properties.func_200945_a(Material.field_151585_k));
		setRegistryName("dryad_sapling");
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
	public void func_180633_a(World world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.func_180633_a(world, pos, blockstate, entity, itemstack);
		// The coordinates stay boxed Integers, which the procedure widens to double.
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// No world key is sent. If the placer is null, the map still holds "entity" with a null
		// value, so the procedure returns without logging a warning.
		DryadSaplingPlacedProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
						new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
