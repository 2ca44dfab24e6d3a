// Stand-in for Minecraft 1.16.5's FontRenderer (not the real game): drawing a string is recorded, not rendered.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		AbstractGui.RECORD.add("text \"" + text + "\" at " + (int) x + " " + (int) y);
		return (int) x + text.length() * 6;
	}
}
