// Stand-in for Minecraft 1.16.5's Widget (not the real game): a box with a label that records whether it was drawn.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
	public int field_230690_l_, field_230691_m_, field_230688_j_, field_230689_k_;
	public boolean field_230693_o_ = true, field_230694_p_ = true;
	public boolean drawn;
	private final ITextComponent message;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
		this.message = message;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		drawn = field_230694_p_;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	public void func_230982_a_(double mouseX, double mouseY) {
	}

	/**
	 * Any mouse button is accepted here, while Minecraft's Widget reacts only to the left button
	 * and also plays a click sound.
	 */
	public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton) {
		if (field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_ && mouseX < field_230690_l_ + field_230688_j_
				&& mouseY < field_230691_m_ + field_230689_k_) {
			func_230982_a_(mouseX, mouseY);
			return true;
		}
		return false;
	}
}
