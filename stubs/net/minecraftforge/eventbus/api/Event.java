// Stand-in for Forge 36's Event (not the real Forge).
package net.minecraftforge.eventbus.api;

public class Event {
}
