/*
 * Client-only screen for the dryad_info_gui container that draws a stone tablet texture, a fixed
 * block of text and one back button. It copies the position and player from the container so the
 * button can send them to the server and run the same action locally. Init calls
 * func_197967_a(true) on field_195559_v, and closing calls it with false.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DryadInfoGUIGuiWindow extends ContainerScreen<DryadInfoGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = DryadInfoGUIGui.guistate;

	public DryadInfoGUIGuiWindow(DryadInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing goes in order: func_230446_a_, then the superclass render, then func_230459_a_,
		// so each later call draws over the earlier ones.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	// Draws the stone tablet of the passive
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending is enabled before the texture is drawn.
		// Blending is disabled afterwards so it does not affect later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The full 151 by 200 texture is drawn once at (-119, -29) from field_147003_i and
		// field_147009_r. It spans x -119 to 32 and y -29 to 171 relative to them.
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here and returns true, so the superclass never receives it; every
		// other key goes to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);

		// Lines are 9 apart, with an 18 step between paragraphs (43 to 61, 70 to 88), so adding a
		// line means moving every line after it.
		this.field_230712_o_.func_238421_b_(ms, "A Dryad is bound to the", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "sapling it plants and", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "stays small (0.5) until", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "its tree core grows on", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "that spot, then it is", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "full size.", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Outside the Overworld", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "it is always full size.", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Anyone who is not a", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Dryad and breaks a", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Dryad log core is", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "poisoned.", -110, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button shares the tablet's left edge at -119 and sits at y 178, just below the
		// tablet's bottom at 171.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The press goes to the server and is also handled locally, with the same id and
			// position.
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			DryadInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
