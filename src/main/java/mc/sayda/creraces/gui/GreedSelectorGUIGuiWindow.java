/*
 * Client-side container screen that shows one iron tablet texture, draws a 200-by-200 splash image
 * partly over it, writes fixed text about the form's size and adds four buttons. As on the info
 * screen, the world, position and player come from the container in the constructor. Each button
 * sends a ButtonPressedMessage with its id to the server and calls
 * GreedSelectorGUIGui.handleButtonAction with the same id locally. The Select button is gated by
 * ShowDebugOptionsProcedure: it is drawn and acts only while that procedure returns true for the
 * screen's player.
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
public class GreedSelectorGUIGuiWindow extends ContainerScreen<GreedSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = GreedSelectorGUIGui.guistate;

	public GreedSelectorGUIGuiWindow(GreedSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		// The call before the superclass pass draws beneath its output and the call after draws on
		// top, so this order must be kept.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The splash is drawn second so it covers the tablet where they meet. The tablet spans
		// -119..32 and the splash starts at -11, which gives 43 units of overlap.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/iron_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0, 0, 151, 200, 151, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/greed_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i - 11, this.field_147009_r - 38, 0, 0, 200, 200, 200, 200);
		// Turns blending back off so the state set above does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true before the superclass sees it; every other
		// key goes to the default handler.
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
		// Body text sits in one column at -110, 9 past the tablet's left edge, with rows every 9.
		// Empty rows at 43 and 70 separate the three blocks.
		this.field_230712_o_.func_238421_b_(ms, " The Greed Demon", -110, 7, -6710887);
		this.field_230712_o_.func_238421_b_(ms, " becomes smaller at", -110, 16, -6710887);
		this.field_230712_o_.func_238421_b_(ms, " 0.4 size while inside ", -110, 25, -6710887);
		this.field_230712_o_.func_238421_b_(ms, " their True Form.", -110, 34, -6710887);
		this.field_230712_o_.func_238421_b_(ms, " Sin:", -110, 52, -6710887);
		this.field_230712_o_.func_238421_b_(ms, "  Size: 0.4", -110, 61, -6710887);
		this.field_230712_o_.func_238421_b_(ms, " Lord:", -110, 79, -6710887);
		this.field_230712_o_.func_238421_b_(ms, "  Size: 0.4", -110, 88, -6710887);
		// The title at y -11 sits above the first body row at 7 and passes a different final
		// argument from the body lines.
		this.field_230712_o_.func_238421_b_(ms, "Greed's True Form", -91, -11, -4937453);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_; the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The bottom row is laid out edge to edge: "<<" spans +24..59, Select +60..115 and ">>"
		// +116..151, with one unit between each, so changing one width means shifting the others.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			// Builds a one-entry map {"entity": player} for the procedure and re-checks it on
			// every click, so the current result decides. When it returns false, no message is
			// sent and no local action runs.
			if (ShowDebugOptionsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GreedSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				GreedSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// Skips the superclass draw while the procedure returns false, so the button is
				// invisible. The click handler checks separately, and both checks must stay in
				// step or a hidden button could still act.
				if (ShowDebugOptionsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The "<<" and ">>" buttons, ids 1 and 2, act without any condition.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GreedSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
			GreedSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GreedSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
			GreedSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Back uses id 3 here rather than the 0 it has on the info screen; each id only has
		// meaning to this class's own handleButtonAction and message handling.
		this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 56, 20, new StringTextComponent("< Back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GreedSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			GreedSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
