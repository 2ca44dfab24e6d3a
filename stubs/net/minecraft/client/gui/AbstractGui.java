// Stand-in for Minecraft 1.16.5's AbstractGui (not the real game): drawing a texture is recorded, not rendered.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

public abstract class AbstractGui {
	public static final List<String> RECORD = new ArrayList<>();

	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		TextureManager textures = Minecraft.func_71410_x().func_110434_K();
		RECORD.add("texture " + textures.bound + " at " + x + " " + y + " size " + width + " " + height + (textures.boundExists ? "" : " missing"));
	}
}
