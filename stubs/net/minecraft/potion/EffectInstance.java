// Stand-in for Minecraft 1.16.5's EffectInstance (not the real game): an effect for a number of ticks.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private final int duration;
	private final int amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return potion;
	}

	@Override
	public String toString() {
		return potion.getRegistryName() + " " + duration + " ticks, amplifier " + amplifier;
	}
}
