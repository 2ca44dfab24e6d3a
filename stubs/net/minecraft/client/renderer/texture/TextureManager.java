// Stand-in for Minecraft 1.16.5's TextureManager (not the real game): remembers the bound texture and whether its file exists.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;
	public boolean boundExists;

	public void func_110577_a(ResourceLocation resource) {
		bound = resource;
		// Only records the location; the game also binds the texture through OpenGL.
		boundExists = TextureManager.class.getClassLoader().getResource("assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()) != null;
	}
}
