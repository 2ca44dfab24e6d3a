/*
 * Client-only container screen that shows a Demon of Pride information page as fixed text on three
 * overlapping stone tablet textures. Its position and player fields come from the PrideInfoGUIGui
 * container at construction. The background method binds and draws the tablets with blending on,
 * and the label method places every line at fixed coordinates. Setup turns on a flag reached
 * through field_195559_v and adds four buttons. Each button sends a
 * PrideInfoGUIGui.ButtonPressedMessage to the server and calls PrideInfoGUIGui.handleButtonAction
 * locally with the same index; closing turns the flag off again.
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
public class PrideInfoGUIGuiWindow extends ContainerScreen<PrideInfoGUIGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container; the button handlers read these fields when clicked to build
	 * each message and local call.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as PrideInfoGUIGui.guistate, so both see the same entries;
	 * being static, every instance of this screen shares it.
	 */
	private final static HashMap guistate = PrideInfoGUIGui.guistate;

	public PrideInfoGUIGuiWindow(PrideInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// Order matters here: whatever the call before super draws lies under super's output, and
		// whatever the call after draws lies over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the colour to opaque white so the tablets are not tinted by a colour left from
		// earlier drawing, then turns on default blending so transparent pixels in the PNG let
		// what is beneath show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw uses the texture bound just before it, so a bind must stay ahead of its draw.
		// Offsets +132, +6 and -119 are 126 and 125 apart, so with the 151 size argument the
		// tablets overlap: the right one starts at 132 while the middle one runs to 157.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		// Only the three tablets are drawn here, with no splash over them as in
		// PrideInfoGUI2GuiWindow, so the left tablet stays fully visible behind the passive text.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW code for Escape; it closes the screen through the player and returns
		// true so the key goes no further, while every other key is passed to super.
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
		// Each call places its text at explicit coordinates, so the calls can come in any order.
		// Rows follow one pattern per column: heading at y -20, name at -11, "Active:" or
		// "Innate:" at -2, then body lines every 9 pixels from 7.
		this.field_230712_o_.func_238421_b_(ms, "Passive", -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 51, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 175, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " -", 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " -", 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " -", 33, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Pride Demon", 159, 7, -16777216);
		// "None" at x 78 sits further right than its heading "Primary Ability" at 51, and each
		// name line uses its own colour value.
		this.field_230712_o_.func_238421_b_(ms, "None", 78, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Demon of Pride", -83, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Incinerate", 190, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, " gets ready for the", 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " challenge and gains", 159, 25, -16777216);
		// Lines of the x -110 column are spread through the method, so read them by y: 7 here, 16
		// for "most other Demons have", then 25, 34, 43, 52, 70, 79, 88, 97, with row 61 left
		// empty.
		this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon like", -110, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 2 forms they can switch", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " between by shifting and", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " -", 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " -", 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " or A2.", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " pressing either their A1", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " gains Strength (I/II)", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " -", 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " -", 33, 61, -16777216);
		// The x 159 column runs 7, 16, 25, then 34 and 43 for the shield lines, leaving row 52
		// empty before this cooldown heading at 61.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 159, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 420 ticks", 159, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " most other Demons have", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon also", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and Resistance I while", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " in their True Form.", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " a 8 heart shield for", 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 30 seconds.", 159, 43, -16777216);
		// The only line drawn with colour -1; at y 183 it lies below every other text line.
		this.field_230712_o_.func_238421_b_(ms, "Hint: If you press X you toggle between A1/A2 & A3/A4", -54, 183, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets to false the same flag that func_231158_b_ sets to true, so the two calls stay
		// paired across opening and closing.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Turned on during setup and turned off again in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// Each button sends its index to the server and also calls handleButtonAction with that
		// same index on this side, so indexes 0 to 3 must keep matching the handler's cases. "<
		// Back" at x -119 lines up with the left tablet's edge.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PrideInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			PrideInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// ">" at +258 and "<" at -111 share y +142, placing them toward opposite ends of the
		// tablet row.
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PrideInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			PrideInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 111, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PrideInfoGUIGui.ButtonPressedMessage(2, x, y, z));
			PrideInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Labelled A3/A4 here, where the other screen uses A1/A2, yet both send index 3; its right
		// edge at 231 + 54 = 285 ends near the right tablet's 132 + 151 = 283.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A3/A4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PrideInfoGUIGui.ButtonPressedMessage(3, x, y, z));
			PrideInfoGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
