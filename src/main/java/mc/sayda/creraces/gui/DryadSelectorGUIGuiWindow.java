/*
 * Client-side selection screen for the Dryad that draws layered textures, a fixed block of
 * description text and six buttons. World, position and player are copied from the container once,
 * at construction, and every button reuses those values. A press first sends a
 * DryadSelectorGUIGui.ButtonPressedMessage with the button's index (0 to 5) and the stored x, y, z
 * to the server, then runs DryadSelectorGUIGui.handleButtonAction locally with the same arguments.
 * Five buttons are gated by a procedure that is evaluated both when the button is drawn and when
 * it is clicked, so a button that is not drawn also does nothing on click.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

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
public class DryadSelectorGUIGuiWindow extends ContainerScreen<DryadSelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = DryadSelectorGUIGui.guistate;

	/**
	 * Keeps world, coordinates and entity from the container so the button lambdas can use them
	 * later. The two size fields are fixed at 176 by 166, but the drawing offsets below are
	 * measured from the screen's left and top origin fields and reach well outside that box (for
	 * example -119 or +267).
	 */
	public DryadSelectorGUIGuiWindow(DryadSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dyrad_splash.png"));
		this.func_238463_a_(ms, this.field_147003_i + -2, this.field_147009_r + -20, 0, 0, 200, 179, 200, 179);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/dryad_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -23, 0, 0, 153, 48, 153, 48);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW code for Escape. The player closes the screen, and returning true marks
		// the key as handled so the parent never sees it.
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
		this.field_230712_o_.func_238421_b_(ms, "The Dryad are friendly", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "nature spirits that are", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "bound to all living", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "creatures mening if they", -110, 52, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "where to hurt any living", -110, 61, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "creature they themselves ", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "would be physically hurt", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "by it. The Dryads also", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "possess the ability to", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "both cure and enchance", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "any food item with the", -110, 115, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "power of the forest.", -110, 124, -16777216);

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
		// Index 0 is the far-left "<<" button, gated by ShowFarProcedure with a one-entry map
		// keyed "entity". The anonymous subclass skips drawing while the procedure returns false.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			// The gate is checked again at click time, so a hidden button never sends a message or
			// runs the local action.
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				// The message is sent first and the local handler runs second, so server and
				// client both perform action 0 with the same coordinates.
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 1 mirrors index 0 at the far right (left +267) and uses the same ShowFarProcedure
		// gate for both drawing and clicking.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 2, "Select", is gated by AllowSelect9Procedure. Its map carries both a "world" and
		// an "entity" entry.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelect9Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect9Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Index 3 has no gate, so it is always drawn and always sends its message.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			DryadSelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Indexes 4 and 5 reuse the "<<" and ">>" labels but sit nearer the centre (left +24 and
		// +116) and are gated by ShowCloseProcedure. Whether these or the outer pair (0 and 1)
		// show depends on which of the two procedures returns true.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				DryadSelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
