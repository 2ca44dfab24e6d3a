/*
 * Shows a read-only info screen with three side-by-side stone tablets, each covering one of a
 * Harpy's abilities. The constructor copies the world, block position and player from the
 * container. func_230450_a_ paints the tablets, and func_230451_b_ writes the fixed text on top of
 * them. func_231158_b_ adds two buttons, and each of them reports its id both to the server and to
 * HarpyInfoGUIGui.handleButtonAction on this side. No field changes after construction, so every
 * frame draws the same content.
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
public class HarpyInfoGUIGuiWindow extends ContainerScreen<HarpyInfoGUIGui.GuiContainerMod> {
	/**
	 * These are set once from the container. Only x, y and z are read again, when a button sends
	 * its message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is a static reference to the very map object held in HarpyInfoGUIGui.guistate, so every
	 * instance of this screen and that class share one map.
	 */
	private static final HashMap guistate = HarpyInfoGUIGui.guistate;

	public HarpyInfoGUIGuiWindow(HarpyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values. Every texture and button position below is an offset from field_147003_i
		// and field_147009_r, not from these two numbers.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	// Draws the three stone tablets (passive, primary, secondary)
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The colour is reset to full 1,1,1,1 and blending is switched on before any texture is
		// drawn. The disableBlend call at the end turns blending off again, so later drawing does
		// not inherit it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same texture is bound again before each of the three draws, and each draw uses
		// whatever was bound last. The tablets sit at x offsets 132, 6 and -119, all at y -29, and
		// each is 151 wide. Neighbours start 126 and 125 apart, so they overlap by 25 and 26
		// pixels.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);
		
		RenderSystem.disableBlend();
	}

	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true, so super never receives it. Every other
		// key falls through to super.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Only delegates to super. It adds no per-tick work.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Three columns of text. The headings sit at x -65, 54 and 176. The body text sits at x
		// -110, 33 and 159, which are 9, 27 and 27 more than the tablet offsets -119, 6 and 132.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 54, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 176, -20, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		// Rows are 9 apart, and the y value, not the call order, sets the reading order. This
		// column's lower paragraph reads from "Passive: " at y 79 through y 88, 97 and 106, then
		// the line at y 115, then y 124 to 151.
		this.field_230712_o_.func_238421_b_(ms, " The Harpie also gains", 33, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " permanent ", 33, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " jump height & takes", 33, 106, -16777216);
		
		//Quill Skipin'
		this.field_230712_o_.func_238421_b_(ms, "Active:", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Can boost themselves", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " highly into the air", 33, 16, -16777216);
		
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 480 ticks", 33, 61, -16777216);
		
		//Featherstorm
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Harpie gains", 159, 7, -16777216);
		
		// Row y 25 of the right column is built from pieces: " speed" at x 159, this number at x
		// 195 in its own colour value, and "for" at x 249.
		this.field_230712_o_.func_238421_b_(ms, "4 (+ 0.1%)", 195, 25, -11579212);
		
		this.field_230712_o_.func_238421_b_(ms, " increased attack-", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " speed", 159, 25, -16777216);
		
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 640 ticks", 159, 133, -16777216);
		
		this.field_230712_o_.func_238421_b_(ms, " no fall-damage. If", 33, 115, -16777216);
		
		//Titles
		this.field_230712_o_.func_238421_b_(ms, "Feather Dance", -80, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Quill Skipin'", 62, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Featherstorm", 187, -11, -16750951);
		


		//Passive
		this.field_230712_o_.func_238421_b_(ms, "1 (+ 0.2%)", 93, 97, -3110134);

		
		
		//Quill Skipin'
		this.field_230712_o_.func_238421_b_(ms, " with the power of", 33, 25, -16777216);
		// The value and the "." at x 99 share row y 34, so the sentence ends right after the
		// number.
		this.field_230712_o_.func_238421_b_(ms, " 1.15 (+ 0.5%)", 33, 34, -3110134);
		this.field_230712_o_.func_238421_b_(ms, ".", 99, 34, -16777216);
		
		//Featherstorm
		this.field_230712_o_.func_238421_b_(ms, " 16 seconds while also", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gaining Speed I and", 159, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Resistance I for ", 159, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the duration.", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "for", 249, 25, -16777216);
		
		//Passive Ability
		this.field_230712_o_.func_238421_b_(ms, " Every time the Harpy", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " jumps they gain 1 stack", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " of Feather Dance, when", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " they reach 20 stacks", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " they heal for", -110, 43, -16777216);
		// This sits on the same row as " they heal for" (y 43), placed at x -38 so it follows that
		// text.
		this.field_230712_o_.func_238421_b_(ms, " 4 (+ 0.1%)", -38, 43, -11579212);
		this.field_230712_o_.func_238421_b_(ms, " health.", -110, 52, -16777216);
		
		//Featherstorm
		this.field_230712_o_.func_238421_b_(ms, " But if the Harpie ", 159, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " is flying they will", 159, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " blocks instead.", 159, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " dash forwards a few", 159, 97, -16777216);
		
		//Passive
		this.field_230712_o_.func_238421_b_(ms, "Passive: ", 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Harpy goes below", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 12 hunger they'll lose", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the ability to fly and", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gain Weakness & Slow-", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " falling.", -110, 106, -16777216);
		
		
		this.field_230712_o_.func_238421_b_(ms, " the user holds shift", 33, 124, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while using using", 33, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " this ability they", 33, 142, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " can toggle flight.", 33, 151, -16777216);
	}
	
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes func_231158_b_, which passes true to the same call. Here it runs after
		// super.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button lines up with the leftmost tablet at x -119. At y 178 it sits below that
		// tablet's bottom edge, -29 + 200 = 171. A click sends ButtonPressedMessage to the server
		// and also calls handleButtonAction locally, both with id 0 and this screen's x, y and z.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			HarpyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// This sits on the leftmost tablet's top-left corner (-119, -29) and is 9 wide. It uses id
		// 1 in both the message and the local call.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + -29, 9, 20, new StringTextComponent("i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpyInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			HarpyInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
	}
