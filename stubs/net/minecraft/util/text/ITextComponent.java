// Stand-in for Minecraft 1.16.5's ITextComponent (not the real game): plain text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
