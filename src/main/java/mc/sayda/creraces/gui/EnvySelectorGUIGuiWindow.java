/*
 * Client-side selection screen for the same race. It draws one tablet texture plus a larger splash
 * image and writes a fixed description in a single text column. Four buttons each send a
 * ButtonPressedMessage with their index and the stored x, y, z, then call
 * EnvySelectorGUIGui.handleButtonAction locally. The Select button is gated by
 * ShowDebugOptionsProcedure, which decides both whether the button is drawn and whether a click on
 * it does anything.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;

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
public class EnvySelectorGUIGuiWindow extends ContainerScreen<EnvySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Mirrors the info screen: position and player are read from the container once, and the two
	 * fields are set to 176 and 166.
	 */
	public EnvySelectorGUIGuiWindow(EnvySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
	 * Same map object as EnvySelectorGUIGui.guistate; only the reference is assigned.
	 */
	private static final HashMap guistate = EnvySelectorGUIGui.guistate;

	/**
	 * Same three-step draw order as the info screen: func_230446_a_, then super, then
	 * func_230459_a_.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the 151 by 200 tablet at x -119, then the 225 by 250 splash at x -11, y -47. The
	 * splash comes second, so where the two overlap (x -11 to 32) it is painted over the tablet.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/iron_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119,this.field_147009_r-29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/envy_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i -11,this.field_147009_r-47, 0, 0, 225, 250, 225, 250);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 (Escape) closes the screen and consumes the key; other keys go to the
	 * superclass.
	 */
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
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

	/**
	 * Single column at x = -175 + 65 = -110 with rows 9 apart. Rows from 47 - 40 = 7 to 119 - 40 =
	 * 79 use colour -6710887, and the warning rows from 137 - 40 = 97 use -13421773. Rows are
	 * written out of order, e.g. the row at 164 - 40 = 124 is drawn between those at 115 and 133.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Title at x = -24 - 65 = -89, y = 29 - 40 = -11, one row above the body.
		this.field_230712_o_.func_238421_b_(ms, "Envy's True Form", (float) (-24 -65), (float) (29 -40), -15485933);
		this.field_230712_o_.func_238421_b_(ms, " While they are \"Riding\"", (float) (-175 +65), (float) (47 -40), -6710887);
		this.field_230712_o_.func_238421_b_(ms, " something their True", (float) (-175 +65), (float) (56 -40), -6710887);
		this.field_230712_o_.func_238421_b_(ms, " Form gets replaced by ", (float) (-175 +65), (float) (65 -40), -6710887);
		this.field_230712_o_.func_238421_b_(ms, " a Form called Mare Form.", (float) (-175 +65), (float) (74 -40), -6710887);
		this.field_230712_o_.func_238421_b_(ms, " However do be aware ", (float) (-175 +65), (float) (137 -40), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " that the Possession ", (float) (-175 +65), (float) (146 -40), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " ability will in some", (float) (-175 +65), (float) (155 -40), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " afterimage of you", (float) (-175 +65), (float) (173 -40), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " In Mare Form the Demon", (float) (-175 +65), (float) (92 -40), -6710887);
		this.field_230712_o_.func_238421_b_(ms, " takes \"control\" over", (float) (-175 +65), (float) (101 -40), -6710887);
		this.field_230712_o_.func_238421_b_(ms, " the entity they are ", (float) (-175 +65), (float) (110 -40), -6710887);
		this.field_230712_o_.func_238421_b_(ms, " currently riding.", (float) (-175 +65), (float) (119 -40), -6710887);
		this.field_230712_o_.func_238421_b_(ms, " some cases leave an ", (float) (-175 +65), (float) (164 -40), -13421773);
		this.field_230712_o_.func_238421_b_(ms, " which can be hurt.", (float) (-175 +65), (float) (182 -40), -13421773);
	}

	/**
	 * Sets back to false the flag that init sets to true.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * Rebuilds the four buttons at fixed offsets; here Back uses index 3, not the index 0 it uses
	 * on the info screen.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			// The condition is built as a one-entry map {"entity": entity} and evaluated on every
			// click, so a click while the procedure returns false sends nothing and runs nothing.
			if (ShowDebugOptionsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				EnvySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skips drawing the button whenever the procedure returns false, checked every frame.
			// This only hides it, which is why the click handler repeats the same check.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// << and >> sit on either side of Select, at x 24 and 116, and send indices 1 and 2.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			EnvySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(2, x, y, z));
			EnvySelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 56, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new EnvySelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			EnvySelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
