// Stand-in for Minecraft 1.16.5's AbstractGui (not the real game): drawing a texture is recorded, not rendered.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	public static final List<String> RECORD = new ArrayList<>();

	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String texture = Minecraft.func_71410_x().func_110434_K().bound;
		RECORD.add("texture " + texture.replace(" missing", "") + " at " + x + " " + y + " size " + width + " " + height + (texture.endsWith(" missing") ? " missing" : ""));
	}
}
