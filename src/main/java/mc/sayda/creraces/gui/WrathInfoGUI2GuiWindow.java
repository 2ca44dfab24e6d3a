/*
 * Client-only container screen that describes the Wrath race's abilities across three stone
 * tablets, with a large splash image drawn over the left side. The constructor takes the world,
 * position and player from the container. Each of the four buttons sends its index and that
 * position to the server through the mod's packet handler, then runs
 * WrathInfoGUI2Gui.handleButtonAction locally with the same values. Keyboard repeat events are
 * enabled when the screen is set up and disabled when it closes.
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
public class WrathInfoGUI2GuiWindow extends ContainerScreen<WrathInfoGUI2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * The container's position and player are kept for the button handlers. The 176 by 166 size
	 * only decides where the origin is centred, since the artwork below reaches far beyond that
	 * box.
	 */
	public WrathInfoGUI2GuiWindow(WrathInfoGUI2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final HashMap guistate = WrathInfoGUI2Gui.guistate;

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset to opaque white and blending is enabled, so the tablet and splash
		// textures draw untinted and keep their transparency.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The three tablets are each 151 wide and placed 126 apart (origin+132, +6 and -119), so
		// neighbouring tablets overlap by 25 pixels. The texture is bound again before each draw.
		this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wrath_splash.png"));
		// The 225 by 250 splash at origin-173, -74 is drawn last, so it covers the left tablet and
		// the part of the middle one between x 6 and 52.
		this.func_238463_a_(ms, this.field_147003_i - 173, this.field_147009_r - 74, 0, 0, 225, 250, 225, 250);
		
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// All other keys fall through to the default container screen handling.
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The strings are not declared in drawing order, so each one's place comes from its own
		// call below. Text is laid out relative to the origin in three columns that match the
		// tablets. Headings sit on row -20 at x -65, 51 and 175, and names sit on row -11. Body
		// text runs from row -2 downward in 9-pixel steps, at x 33 for the primary column and 159
		// for the secondary.
		String line1 = "Passive";
		String line2 = "Primary Ability";
		String line3 = "Secondary Ability";
		String line4 = "Active: ";
		String line5 = " The Wrath Demon's";
		String line6 = " blade thirsts for ";
		String line7 = " blood which causes";
		String line8 = " -";
		String line9 = "Life Steal";
		String line10 = "Demon of Wrath";
		String line11 = "Full Counter";
		String line12 = "Active:";
		String line13 = " it to steal the life";
		String line14 = " force of whatever it ";
		String line15 = " hits stealing 4 hp";
		String line16 = " from the target.";
		String line17 = "Cooldown:";
		String line18 = " 0 ticks (Toggle)";
		String line19 = "Hint: If you press X you toggle between A1/A2 & A3/A4";
		String line20 = " -";
		String line21 = " -";
		String line22 = " -";
		String line23 = " -";
		// Body text is black, each name on row -11 has its own colour, and the hint is white.
		this.field_230712_o_.func_238421_b_(ms, line1, -65, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line2, 51, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line3, 175, -20, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line4, 33, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line5, 33, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line6, 33, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line7, 33, 25, -16777216);
		// The secondary column's Active text is only dashes, on rows 7 to 43.
		this.field_230712_o_.func_238421_b_(ms, line8, 159, 7, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line9, 65, -11, -3407872);
		this.field_230712_o_.func_238421_b_(ms, line10, -83, -11, -16751104);
		this.field_230712_o_.func_238421_b_(ms, line11, 190, -11, -16750951);
		this.field_230712_o_.func_238421_b_(ms, line12, 159, -2, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line13, 33, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line14, 33, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line15, 33, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line16, 33, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line17, 33, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line18, 33, 88, -16777216);
		// The hint sits at y 183, inside the bottom button row, starting just right of Back, which
		// ends at x -64.
		this.field_230712_o_.func_238421_b_(ms, line19, -54, 183, -1);
		this.field_230712_o_.func_238421_b_(ms, line20, 159, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line21, 159, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line22, 159, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, line23, 159, 43, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the key-repeat setting made when the screen was set up.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Key repeat stays on while this screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// Back sits at the left tablet's edge on the bottom row, 178 below the origin, and sends
		// index 0. Each button sends its packet before running the same action locally.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WrathInfoGUI2Gui.ButtonPressedMessage(0, x, y, z));
			WrathInfoGUI2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The > and < arrows sit 142 below the origin, near the outer edges of the right and left
		// tablets (258 to 276 and -111 to -93), and send indices 1 and 2.
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WrathInfoGUI2Gui.ButtonPressedMessage(1, x, y, z));
			WrathInfoGUI2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 111, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WrathInfoGUI2Gui.ButtonPressedMessage(2, x, y, z));
			WrathInfoGUI2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		// A1/A2 covers x 231 to 285 on the bottom row and sends index 3.
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A1/A2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WrathInfoGUI2Gui.ButtonPressedMessage(3, x, y, z));
			WrathInfoGUI2Gui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
