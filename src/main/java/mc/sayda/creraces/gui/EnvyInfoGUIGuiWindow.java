/*
 * Client-side info screen for one race's abilities. It copies the position and player from its
 * container, draws three copies of one tablet texture side by side, and writes fixed text columns
 * over them. Each of the four buttons sends a ButtonPressedMessage to the server with its index
 * and the stored x, y, z, then runs EnvyInfoGUIGui.handleButtonAction locally with the same
 * arguments. The init method sets a flag on field_195559_v to true and the close method sets it
 * back to false, so the two calls must stay paired.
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

/**
 * Loaded only on the client because of the OnlyIn annotation; the container type parameter
 * supplies the world, coordinates and entity.
 */
@OnlyIn(Dist.CLIENT)
public class EnvyInfoGUIGuiWindow extends ContainerScreen<EnvyInfoGUIGui.GuiContainerMod> {
	/**
	 * Assigned once in the constructor; x, y, z and entity are what every button message and local
	 * handler call carry.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Reads world, position and player from the container at construction, so later reassignment
	 * of the container's int fields is not seen here.
	 */
	public EnvyInfoGUIGuiWindow(EnvyInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Holds the same map object as EnvyInfoGUIGui.guistate, since only the reference is assigned.
	 */
	private static final HashMap guistate = EnvyInfoGUIGui.guistate;

	/**
	 * func_230446_a_ runs before the superclass render so its output sits beneath it, and
	 * func_230459_a_ runs last so its output lands on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws three 151 by 200 copies of the tablet at x offsets -119, +6 and +132 from
	 * field_147003_i, all 29 above field_147009_r. The copies overlap: -119 + 151 = 32 reaches
	 * past +6, and 6 + 151 = 157 reaches past 132. Blending is enabled for these draws and
	 * disabled at the end.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source region and texture size are both 151 by 200, so each draw copies the whole image
		// without scaling.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i +132,this.field_147009_r-29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i +6,this.field_147009_r-29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i -119,this.field_147009_r-29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is GLFW's Escape key. It closes the screen through the player object and
	 * returns true so the superclass does not also handle it; every other key falls through to
	 * super.
	 */
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	/**
	 * Adds no per-tick behaviour beyond the superclass.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Text sits in three columns matching the panels: x = -175 + 65 = -110, 98 - 65 = 33 and 224 -
	 * 65 = 159. Rows are 9 apart, e.g. y = 38 - 40 = -2, 47 - 40 = 7, 56 - 40 = 16. Only each y
	 * value decides where a line lands, not the order of the calls, so inserting a line means
	 * shifting the y of those below it. Headings use distinct colour values, while body text
	 * shares -16777216.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Passive", (float) (-60 +-5), (float) (20 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Primary Ability", (float) (116 -65), (float) (20 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", (float) (240 -65), (float) (20 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active: ", (float) (98 -65), (float) (38 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " If the Envy Demon has ", (float) (98 -65), (float) (47 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " lower health than the", (float) (98 -65), (float) (56 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entity hit using this", (float) (98 -65), (float) (65 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Envy Demon", (float) (224 -65), (float) (47 -40), -16777216);
		// Column titles sit one row above the body at 29 - 40 = -11; the passive title uses x =
		// 621 - 704 = -83 instead of its column's -110.
		this.field_230712_o_.func_238421_b_(ms, "Envious", (float) (134 -65), (float) (29 -40), -3407872);
		this.field_230712_o_.func_238421_b_(ms, "Demon of Envy", (float) (621 -704), (float) (29 -40), -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Blinding", (float) (260 -65), (float) (29 -40), -16750951);
		this.field_230712_o_.func_238421_b_(ms, " blinds all entities ", (float) (224 -65), (float) (56 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " in a 15 block radius", (float) (224 -65), (float) (65 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " The Envy Demon unlike", (float) (-175 +65), (float) (47 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 3 forms they can switch", (float) (-175 +65), (float) (65 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " between, 2 by shifting", (float) (-175 +65), (float) (74 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Active:", (float) (224 -65), (float) (38 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " ability they gain", (float) (98 -65), (float) (74 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Strength & Resistance", (float) (98 -65), (float) (83 -40), -16777216);
		// This row has y = 92 - 40 = 52, but it is written before the row at 83 - 40 = 43, which
		// is drawn above it.
		this.field_230712_o_.func_238421_b_(ms, " their A1 or A2 and 1", (float) (-175 +65), (float) (92 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " and pressing either of", (float) (-175 +65), (float) (83 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " by pressing A2 while ", (float) (-175 +65), (float) (110 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " while the target gets", (float) (98 -65), (float) (92 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Weakness, but if the", (float) (98 -65), (float) (101 -40), -16777216);
		// The cooldown rows at 164 - 40 = 124 and 173 - 40 = 133 leave a gap below this column's
		// last ability row at 146 - 40 = 106.
		this.field_230712_o_.func_238421_b_(ms, "Cooldown:", (float) (98 -65), (float) (164 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 320 ticks", (float) (98 -65), (float) (173 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Innate: ", (float) (-175 +65), (float) (38 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " most other Demons have", (float) (-175 +65), (float) (56 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " which can be activated", (float) (-175 +65), (float) (101 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " riding something.", (float) (-175 +65), (float) (119 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " While in this 3rd form", (float) (-175 +65), (float) (137 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " for 7 seconds while", (float) (224 -65), (float) (74 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " also removing the ", (float) (224 -65), (float) (83 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Blindness from", (float) (224 -65), (float) (92 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " both A1 & A2 change to", (float) (-175 +65), (float) (146 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " slightly maneuver the", (float) (-175 +65), (float) (155 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " entity the Demon is ", (float) (-175 +65), (float) (164 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " currently possessing.", (float) (-175 +65), (float) (173 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " Demon has more hp", (float) (98 -65), (float) (110 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " during the activation", (float) (98 -65), (float) (128 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " then the entity hit", (float) (98 -65), (float) (119 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the effects are", (float) (98 -65), (float) (137 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " reversed.", (float) (98 -65), (float) (146 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " the Demon.", (float) (224 -65), (float) (101 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Cooldown: ", (float) (224 -65), (float) (119 -40), -16777216);
		this.field_230712_o_.func_238421_b_(ms, " 420 ticks", (float) (224 -65), (float) (128 -40), -16777216);
		// Drawn at x = 11 - 65 = -54, y = 223 - 40 = 183, below all column text, with colour -1
		// unlike every other line.
		this.field_230712_o_.func_238421_b_(ms, "Hint: If you press X you toggle between A1/A2 & A3/A4", (float) (11 -65), (float) (223 -40), -1);
	}

	/**
	 * Sets back to false the flag that the init method sets to true, after the superclass close
	 * logic has run.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Button bounds are offsets from field_147003_i and field_147009_r. The index passed in each
	 * message is what tells the buttons apart, so changing an index changes which action both the
	 * server message and the local call request.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), e -> {
			// The message goes to the server first, then the same action runs on the client with
			// identical arguments.
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvyInfoGUIGui.ButtonPressedMessage(0, x, y, z));
			EnvyInfoGUIGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvyInfoGUIGui.ButtonPressedMessage(1, x, y, z));
			EnvyInfoGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -111, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvyInfoGUIGui.ButtonPressedMessage(2, x, y, z));
			EnvyInfoGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A3/A4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvyInfoGUIGui.ButtonPressedMessage(3, x, y, z));
			EnvyInfoGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
