/*
 * Client-only container screen that shows one page of ability text. It blits three stone_tablet
 * images and a lust_splash image at offsets from field_147003_i/field_147009_r, writes fixed text
 * lines over them and adds four buttons. The constructor copies the world, the x/y/z position and
 * the player entity from the container so the button callbacks can forward them. Each button sends
 * a LustInfoGUI2Gui.ButtonPressedMessage through CreracesMod.PACKET_HANDLER and also calls
 * LustInfoGUI2Gui.handleButtonAction locally with the same id. The setup method calls
 * field_195559_v.func_197967_a(true) and the close method calls it with false, so the two come in
 * pairs.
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
public class LustInfoGUI2GuiWindow extends ContainerScreen<LustInfoGUI2Gui.GuiContainerMod> {
	private World world;
	/**
	 * Container position, copied once in the constructor and passed unchanged in every button
	 * message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as LustInfoGUI2Gui.guistate, not a copy, so a change made through
	 * either name shows through the other.
	 */
	private static final HashMap guistate = LustInfoGUI2Gui.guistate;

	/**
	 * The button lambdas read x, y, z and entity from this screen's fields, not from the
	 * container, so these copies must be made here before any button is built.
	 */
	public LustInfoGUI2GuiWindow(LustInfoGUI2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values 176 and 166, set the same way whatever container or title is passed in.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Order matters: func_230446_a_ runs before the superclass pass and func_230459_a_ after it,
	 * so whatever each one draws is layered in that sequence.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white and standard alpha blending is turned on so
		// transparent texture pixels let earlier drawing show through; blending is turned off
		// again at the end so later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Each blit copies the whole 151×200 texture (u = v = 0, size equal to texture size). The
		// tablets sit at x offsets -119, +6 and +132, so neighbours overlap: -119 + 151 = 32,
		// which runs 26 px past the next left edge at 6.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		// The splash is bound and drawn last, so it covers the tablets where they overlap; 225 px
		// wide from x = -164 it ends at 61, over the first tablet and part of the second.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/lust_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 164, this.field_147009_r - 65, 0, 0, 225, 250, 225, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true after closing keeps the key from also reaching the superclass
			// handler.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Only defers to the superclass; this screen keeps no per-call state of its own.
		super.func_231023_e_();
	}

	/**
	 * Positions are relative offsets, with negative x placing text left of 0; body lines step 9 px
	 * down (7, 16, 25, 34, 43). Call order is not screen order: " 6 seconds." at y 43 is drawn
	 * late but sits right under " entity they hit for" at y 34. Colours are packed ARGB: -16777216
	 * is 0xFF000000, opaque black; the headings use 0xFFCC0000, 0xFF006600 and 0xFF006699.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 51, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 175, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Lust Demon's", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " charm turns into pure", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " evil Withering any", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Lust Demon", 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Kiss of Death", 56, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Demon of Lust", -83, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Hate Spikes", 190, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " places 12 Hate Spikes", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " around themselves", 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entity they hit for", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 0 ticks (Toggle)", 33, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dealing 1 damage and", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " giving Wither I for", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 7 seconds to all", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 540 ticks", 159, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 6 seconds.", 33, 43, -16777216);
		// The hint line is drawn in opaque white (-1) at y 183, below the tablet text.
		this.field_230712_o_.func_238421_b_(ms, "Hint: If you press X you toggle between A1/A2 & A3/A4", -54, 183, -1);
		this.field_230712_o_.func_238421_b_(ms, " entities that", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " stand in them.", 159, 70, -16777216);
	}

	@Override
	public void func_231164_f_() {
		// The superclass runs first, then the flag set to true in func_231158_b_ is set back to
		// false.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button ids are 0 "< Back", 1 ">", 2 "<" and 3 "A1/A2". Each lambda sends its id to the
		// server and runs handleButtonAction on this side with the same id and position, so both
		// sides act on the same press.
		this.func_230480_a_(
				new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new LustInfoGUI2Gui.ButtonPressedMessage(0, x, y, z));
					LustInfoGUI2Gui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LustInfoGUI2Gui.ButtonPressedMessage(1, x, y, z));
			LustInfoGUI2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 111, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LustInfoGUI2Gui.ButtonPressedMessage(2, x, y, z));
			LustInfoGUI2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Id 3 carries the label "A1/A2" here, while LustInfoGUIGuiWindow labels its own id-3
		// button "A3/A4"; each sends to its own Gui class.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A1/A2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new LustInfoGUI2Gui.ButtonPressedMessage(3, x, y, z));
			LustInfoGUI2Gui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
