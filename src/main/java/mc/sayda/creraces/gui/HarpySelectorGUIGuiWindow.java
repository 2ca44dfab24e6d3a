/*
 * Shows the Harpy race selection screen: a stone tablet with a splash image, a title image, a
 * difficulty strip and a short description. func_231158_b_ adds six buttons with ids 0 to 5. Each
 * click sends its id with the block position to the server through CreracesMod.PACKET_HANDLER and
 * also runs HarpySelectorGUIGui.handleButtonAction locally. Five of the buttons are gated by a
 * procedure that receives a freshly built map holding "entity", and for Select also "world". The
 * same check runs on every draw and on every click, so what the player sees always matches what a
 * click will do.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.AllowSelect4Procedure;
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
public class HarpySelectorGUIGuiWindow extends ContainerScreen<HarpySelectorGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is a static reference to the same map object as HarpySelectorGUIGui.guistate, so all
	 * instances share it with that class.
	 */
	private static final HashMap guistate = HarpySelectorGUIGui.guistate;

	public HarpySelectorGUIGuiWindow(HarpySelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values. All drawing and button coordinates below are offsets from field_147003_i
		// and field_147009_r.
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
		// The colour is reset and blending is enabled before drawing, then disabled at the end so
		// the state does not leak into later drawing.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Layers stack in call order, so later images cover earlier ones. The tablet spans x -119
		// to 32 and y -29 to 171. The title image (-112 to 22, y -28 to 29) and the difficulty
		// strip (-110 to -17, y 151 to 163) both land inside it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 151, 200, 151, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/valkyrie_tablet.png"));
		this.func_238463_a_(ms, this.field_147003_i + -119, this.field_147009_r + -29, 0, 0, 0, 0, 0, 0);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/harpie_splash.png"));
		// The splash spans x -2 to 198. It overlaps the tablet's right edge from -2 to 32 and is
		// drawn on top of it because it comes later.
		this.func_238463_a_(ms, this.field_147003_i + -2, this.field_147009_r + -83, 0, 0, 200, 250, 200, 250);
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/harpie_text.png"));
		this.func_238463_a_(ms, this.field_147003_i + -112, this.field_147009_r + -28, 0, 0, 134, 57, 134, 57);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.func_238463_a_(ms, this.field_147003_i + -110, this.field_147009_r + 151, 0, 0, 93, 12, 93, 12);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 returns true here without reaching super. Every other key goes to super.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		// Only delegates to super.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Body text starts at x -110, inside the tablet, with rows 9 apart. "Info" at (6, 133)
		// sits 9 above the ">" button at (6, 142), at the same x.
		this.field_230712_o_.func_238421_b_(ms, "The Harpies", -110, 16, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "Info", 6, 133, -16777216);

		this.field_230712_o_.func_238421_b_(ms, "are an Ancient race of", -110, 25, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "bird-like people who will", -110, 34, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "happily ruin your day", -110, 43, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "for their own enjoyment.", -110, 52, -16777216);
		
		// The y value sets the order, not the call order. The lines read 79 "agile creatures and",
		// 88 "thanks to their feather", 97 "covered bodies they can", 106 "easily fly and hover ",
		// 115 "mid-air.".
		this.field_230712_o_.func_238421_b_(ms, "Harpies are quick and", -110, 70, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "agile creatures and", -110, 79, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "easily fly and hover ", -110, 106, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "thanks to their feather", -110, 88, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "covered bodies they can", -110, 97, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "mid-air.", -110, 115, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This pairs with the true that func_231158_b_ passes to the same call.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	// Navigation and select buttons are only drawn and only react while their procedure allows it
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The argument map is built anew on each call. Stream.collect takes HashMap::new as the
		// supplier, a put per entry as the accumulator, and Map::putAll as the combiner, so
		// ShowFarProcedure gets a map with the single key "entity". When it returns false, no
		// message is sent and no local action runs.
		this.func_230480_a_(new Button(this.field_147003_i + -119, this.field_147009_r + 178, 30, 20, new StringTextComponent("<<"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
												.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(0, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
													.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The outer pair sits at x -119 and 267, each 30 wide. Both use ShowFarProcedure, with ids
		// 0 and 1.
		this.func_230480_a_(new Button(this.field_147003_i + 267, this.field_147009_r + 178, 30, 20, new StringTextComponent(">>"), e -> {
			if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
												.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(1, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowFarProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
													.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Select (id 2) is the only button checked by AllowSelect4Procedure. Its map carries both
		// "world" and "entity".
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), e -> {
			if (AllowSelect4Procedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
											.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(2, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (AllowSelect4Procedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// The ">" button (id 3) has no check. A click always sends the message and runs the local
		// action.
		this.func_230480_a_(new Button(this.field_147003_i + 6, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(3, x, y, z));
			HarpySelectorGUIGui.handleButtonAction(entity, 3, x, y, z);
		}));

		// The inner "<<" spans x 24 to 58 and ends just before Select, which spans 60 to 114. The
		// inner ">>" starts at 116. This inner pair uses ShowCloseProcedure, with ids 4 and 5.
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
												.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(4, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
													.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), e -> {
			if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
												.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIGui.ButtonPressedMessage(5, x, y, z));
				HarpySelectorGUIGui.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowCloseProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
													.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
	}
