// Stand-in for Minecraft 1.16.5's CompoundNBT (not the real game): named doubles, strings and booleans (as bytes).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
	public final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.get(key) instanceof Double ? (Double) values.get(key) : 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		return values.get(key) instanceof String ? (String) values.get(key) : "";
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	/**
	 * Only a stored Byte reads as true here, while Minecraft's CompoundNBT also reads a numeric
	 * tag of another type, such as a double.
	 */
	public boolean func_74767_n(String key) {
		return values.get(key) instanceof Byte && (Byte) values.get(key) != 0;
	}

	@Override
	public String toString() {
		return values.entrySet().stream().map(e -> e.getKey() + ": " + (e.getValue() instanceof String ? "\"" + e.getValue() + "\""
				: e.getValue() + (e.getValue() instanceof Double ? "d" : e.getValue() instanceof Byte ? "b" : ""))).collect(Collectors.joining(", ", "{", "}"));
	}
}
