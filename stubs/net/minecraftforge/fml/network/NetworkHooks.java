// Stand-in for Forge 36's NetworkHooks (not the real Forge): the server makes its container, the client makes its own from the same extra data and shows the screen.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	private static int nextWindowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		// The window id comes from one static counter shared by all players, unlike Forge, which
		// advances the player's own container counter.
		int windowId = ++nextWindowId;
		// The new container is not set as the player's open container, unlike Forge, which closes
		// the old one, assigns this one and posts an open event.
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		ITextComponent title = containerSupplier.func_145748_c_();
		NetworkManager.toClient.add(() -> open(container.func_216957_a(), windowId, title, extraData));
	}

	private static <T extends Container> void open(ContainerType<T> type, int windowId, ITextComponent title, PacketBuffer extraData) {
		Minecraft minecraft = Minecraft.func_71410_x();
		ScreenManager.func_216910_a(type, minecraft, windowId, title).ifPresent(factory -> minecraft
				.func_147108_a(factory.create(type.create(windowId, minecraft.field_71439_g.field_71071_by, extraData), minecraft.field_71439_g.field_71071_by, title)));
	}
}
