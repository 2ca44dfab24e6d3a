// Stand-in for Forge 36's SimpleChannel (not the real Forge): messages are encoded, queued on the host's connection, then decoded and handled on the other side.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Integer> indices = new HashMap<>();
	private final Map<Integer, Object[]> messages = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		indices.put(messageType, index);
		messages.put(index, new Object[]{encoder, decoder, messageConsumer});
	}

	public <MSG> void sendToServer(MSG message) {
		PacketBuffer buffer = encode(message);
		ServerPlayerEntity sender = NetworkManager.serverPlayer;
		NetworkManager.toServer.add(() -> handle(buffer, sender));
	}

	/**
	 * The target is ignored and every message goes to the one client, unlike Forge, which sends
	 * only to the players the target selects.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		PacketBuffer buffer = encode(message);
		NetworkManager.toClient.add(() -> handle(buffer, null));
	}

	@SuppressWarnings("unchecked")
	private PacketBuffer encode(Object message) {
		int index = indices.get(message.getClass());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeByte(index);
		((BiConsumer<Object, PacketBuffer>) messages.get(index)[0]).accept(message, buffer);
		return buffer;
	}

	@SuppressWarnings("unchecked")
	private void handle(PacketBuffer buffer, ServerPlayerEntity sender) {
		Object[] message = messages.get((int) buffer.readByte());
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		((BiConsumer<Object, Supplier<NetworkEvent.Context>>) message[2]).accept(((Function<PacketBuffer, Object>) message[1]).apply(buffer), () -> context);
	}
}
