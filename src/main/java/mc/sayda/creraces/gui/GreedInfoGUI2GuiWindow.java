/*
 * Client screen for a Greed Demon information page, laid out as three stone tablets side by side
 * headed Passive, Primary Ability and Secondary Ability, with a greed splash image on the left and
 * fixed description text. It copies world, position and player from its container. Each of its
 * four buttons sends a numbered ButtonPressedMessage to the server and runs
 * GreedInfoGUI2Gui.handleButtonAction locally with the same number. Key repeat is enabled in init
 * and disabled when the screen closes, and Escape closes the screen.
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
public class GreedInfoGUI2GuiWindow extends ContainerScreen<GreedInfoGUI2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same static map object held by GreedInfoGUI2Gui, so both classes see the same
	 * entries.
	 */
	private final static HashMap guistate = GreedInfoGUI2Gui.guistate;

	public GreedInfoGUI2GuiWindow(GreedInfoGUI2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal 176 by 166 size only fixes the centred origin. The row of tablets, running
		// from -119 to 283, reaches well past this box on both sides.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The 151-wide tablets sit at 132, 6 and -119 (steps of 126 and 125), so neighbours
		// overlap by 25 and 26 pixels. Because they are drawn right to left, each left tablet
		// covers its overlap with the next.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/greed_splash.png"));
		// Drawn last, this 200x200 splash spans -155 to 45. It covers the whole leftmost tablet
		// (-119 to 32) and the first 39 pixels of the middle one.
		this.func_238463_a_(ms, this.field_147003_i + -155, this.field_147009_r + -29, 0, 0, 200, 200, 200, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key code. It closes the screen through the player, and returning
		// true stops any further key handling.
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
		// Column headings sit at y -20 above the tablets. Body text starts at x 33 in the middle
		// tablet (6 to 157) and at x 159 in the right tablet (132 to 283), each 27 pixels inside
		// its tablet's left edge.
		this.field_230712_o_.func_238421_b_(ms,  "Passive", (float) (-65), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  "Primary Ability", (float) (51), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  "Secondary Ability", (float) (175), (float) (-20), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  "Active: ", (float) (33), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " The Greed Demon", (float) (33), (float) (7), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " shoots a pile of goop", (float) (33), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " inflicting Weakness", (float) (33), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " The Greed Demon is", (float) (159), (float) (7), -16777216);
		// Ability names at y -11 use their own colours, while -16777216 (opaque black) is used for
		// the body text.
		this.field_230712_o_.func_238421_b_(ms,  "Goop", (float) (73), (float) (-11), -3407872);
		this.field_230712_o_.func_238421_b_(ms,  "Demon of Greed", (float) (-83), (float) (-11), -16751104);
		this.field_230712_o_.func_238421_b_(ms,  "Smoke Screen", (float) (186), (float) (-11), -16750951);
		// Lines are not issued in screen order. Each line's place comes only from its coordinates,
		// with rows 9 pixels apart, so find a line by its x and y values before editing its
		// wording.
		this.field_230712_o_.func_238421_b_(ms,  " given 1 trap called", (float) (159), (float) (16), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " a \"Lockdown Trap\" ", (float) (159), (float) (25), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  "Active:", (float) (159), (float) (-2), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " II & Slowness II to  ", (float) (33), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " the first entity hit", (float) (33), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  "Cooldown:", (float) (33), (float) (70), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " 220 ticks", (float) (33), (float) (79), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " which locks any kind", (float) (159), (float) (34), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  "Cooldown:", (float) (159), (float) (79), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " 750 ticks", (float) (159), (float) (88), -16777216);
		// The white hint at y 183 shares the bottom button row (178 to 198), starting at x -54,
		// just right of the Back button, which ends at -64.
		this.field_230712_o_.func_238421_b_(ms,  "Hint: If you press X you toggle between A1/A2 & A3/A4", (float) (-54), (float) (183), -1);
		this.field_230712_o_.func_238421_b_(ms,  " for 8 seconds.", (float) (33), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " of entity in place", (float) (159), (float) (43), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " dealing 4 damage ", (float) (159), (float) (52), -16777216);
		this.field_230712_o_.func_238421_b_(ms,  " every 2 seconds.", (float) (159), (float) (61), -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key-repeat setting made in init so it does not stay on after the screen
		// closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat is turned on here and turned off again in the close handler above.
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are numbered 0 for Back, 1 for ">", 2 for "<" and 3 for A1/A2. Apart from the
		// position, that number is all the message and handleButtonAction receive, so renumbering
		// changes which action runs.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GreedInfoGUI2Gui.ButtonPressedMessage(0, x, y, z));
			GreedInfoGUI2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The arrows at y 142 sit near the bottom of the outer tablets. ">" spans 258 to 276
		// inside the right tablet, which ends at 283, and "<" spans -111 to -93 inside the left
		// tablet, which starts at -119.
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GreedInfoGUI2Gui.ButtonPressedMessage(1, x, y, z));
			GreedInfoGUI2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -111, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GreedInfoGUI2Gui.ButtonPressedMessage(2, x, y, z));
			GreedInfoGUI2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A1/A2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GreedInfoGUI2Gui.ButtonPressedMessage(3, x, y, z));
			GreedInfoGUI2Gui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
