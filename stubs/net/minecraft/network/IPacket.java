// Stand-in for Minecraft 1.16.5's IPacket (not the real game): a vanilla packet, kept by the connection.
package net.minecraft.network;

public interface IPacket<T> {
}
