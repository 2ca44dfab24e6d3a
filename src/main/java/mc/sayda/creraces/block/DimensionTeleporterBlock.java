/*
 * Defines the stone-material block named dimension_teleporter and registers it and a matching
 * block item on the mod event bus. Each func_225533_a_ call is forwarded to
 * DimensionTeleporterConfigProcedure as a map of the world, the block coordinates and the player.
 */
package mc.sayda.creraces.block;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.procedures.DimensionTeleporterConfigProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DimensionTeleporterBlock extends Block {
	/**
	 * Both registration handlers use this one instance, created when the class loads, so the block
	 * already has its registry name when the item copies it.
	 */
	public static final Block block = new DimensionTeleporterBlock();

	public DimensionTeleporterBlock() {
		super(Block.Properties.func_200945_a(Material.field_151576_e));
		setRegistryName("dimension_teleporter");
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
	public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
		super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// Coordinates go in as boxed Integers; collecting with HashMap::put keeps a null value
		// such as a null player, where Collectors.toMap would throw.
		DimensionTeleporterConfigProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		// SUCCESS is returned whatever the procedure did, even when it returned early on a missing
		// dependency.
		return ActionResultType.SUCCESS;
	}
}
