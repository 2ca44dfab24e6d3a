// Stand-in for Minecraft 1.16.5's PacketBuffer (not the real game): wraps a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public ByteBuf writeInt(int value) {
		return buf.writeInt(value);
	}

	public int readInt() {
		return buf.readInt();
	}

	public ByteBuf writeByte(int value) {
		return buf.writeByte(value);
	}

	public byte readByte() {
		return buf.readByte();
	}

	public PacketBuffer func_180714_a(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		// The length goes out as a four-byte int here, where Minecraft writes a VarInt.
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public String func_218666_n() {
		return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		// Three ints here, where Minecraft packs the position into one long.
		buf.writeInt(pos.func_177958_n());
		buf.writeInt(pos.func_177956_o());
		buf.writeInt(pos.func_177952_p());
		return this;
	}

	public BlockPos func_179259_c() {
		return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		buf.writeInt(nbt.values.size());
		for (Map.Entry<String, Object> entry : nbt.values.entrySet()) {
			func_180714_a(entry.getKey());
			if (entry.getValue() instanceof Double) {
				buf.writeByte('d').writeDouble((Double) entry.getValue());
			} else if (entry.getValue() instanceof Byte) {
				buf.writeByte('b').writeByte((Byte) entry.getValue());
			} else {
				buf.writeByte('s');
				func_180714_a((String) entry.getValue());
			}
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int n = buf.readInt(); n > 0; n--) {
			String key = func_218666_n();
			byte type = buf.readByte();
			nbt.values.put(key, type == 'd' ? (Object) buf.readDouble() : type == 'b' ? (Object) buf.readByte() : func_218666_n());
		}
		return nbt;
	}
}
