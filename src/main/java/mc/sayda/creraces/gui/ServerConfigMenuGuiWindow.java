/*
 * Client-side container screen listing server-wide settings as two columns of buttons, with the
 * current value of each setting printed beside its button. The values are read from
 * CreracesModVariables.MapVariables for the stored world on every draw, so the labels show
 * whatever the map variables hold at that moment. Each of the thirteen buttons sends a
 * ButtonPressedMessage with its id and the stored x, y, z to the server, and also runs
 * ServerConfigMenuGui.handleButtonAction locally with the same arguments. Id 0 is Save & Close,
 * and ids 1 to 12 each belong to one setting.
 */
package mc.sayda.creraces.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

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
public class ServerConfigMenuGuiWindow extends ContainerScreen<ServerConfigMenuGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as ServerConfigMenuGui.guistate, so every instance of this
	 * screen shares it.
	 */
	private static final HashMap guistate = ServerConfigMenuGui.guistate;

	public ServerConfigMenuGuiWindow(ServerConfigMenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// Captured once; the world is passed to MapVariables.get on every text draw, and x, y, z
		// go into every button message.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes, 124 by 242, serve both as the size of the background drawn and in the
		// centering arithmetic in the background method.
		this.field_146999_f = 124;
		this.field_147000_g = 242;
	}

	/**
	 * Built once and shared by all instances, rather than created on each draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/server_config_menu.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Each call draws over the previous one, so the first is underneath and the mouse-position
		// call is on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the background by halving the leftover space. For example, a width of 400 gives
		// (400 - 124) / 2 = 138, and because integer division drops the remainder, a width of 401
		// also gives 138.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// The same width and height are passed as both the drawn size and the texture size.
		this.func_238463_a_(ms, k, l, 0.0F, 0.0F, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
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
		// The heading and the three warning lines are fixed text; the warning uses x -163, the
		// same offset as the left button column.
		this.field_230712_o_.func_238421_b_(ms, "Server Config Options", 7, 5, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Do not touch these", -163, 9, -1);
		this.field_230712_o_.func_238421_b_(ms, "unless you know what ", -163, 18, -1);
		this.field_230712_o_.func_238421_b_(ms, "you're doing! - KT", -163, 27, -1);
		// Each value is looked up afresh and turned into text by string concatenation. Left-column
		// values use x -52 and right-column values use x 126. Every value's y is its button's top
		// offset plus 7; for example, the Experimental button is at 45 and its value at 52.
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).Experimental)), -52, 52, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).OnlineMode)), -52, 79, -1);
		// These lines are not in screen order: AllowA1 at 133 and AllowA2 at 160 pair with buttons
		// at 126 and 153, so moving a button means moving its value line as well.
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).AllowA1)), 126, 133, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).AllowA2)), 126, 160, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).UseTeams)), 126, 106, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).CoinDrop)), 126, 79, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).SagWings)), 126, 52, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).RaceGriefing)), 126, 25, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).SafeMode)), -52, 106, -1);
		// BanRaceAny at 160 pairs by position with the Race Bans button at 153, and UseCustomRaces
		// at 133 with Custom Races at 126; their labels differ from the variable names.
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).BanRaceAny)), -52, 160, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).UseCustomRaces)), -52, 133, -1);
		this.field_230712_o_.func_238421_b_(ms, ("" + (CreracesModVariables.MapVariables.get(world).BonusDamage)), 126, 187, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that the setup method below sets to true; the two calls are paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// This button holds no setting data itself; it only sends id 0 together with x, y, z.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 216, 108, 20, new StringTextComponent("Save & Close"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(0, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Right column: ids 1 to 6 sit at x +7, stepping 27 down from 18 to 153 (18, 45, 72, 99,
		// 126, 153).
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 18, 108, 20, new StringTextComponent("RaceGriefing"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(1, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 45, 108, 20, new StringTextComponent("SagWings"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(2, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 72, 108, 20, new StringTextComponent("CoinDrop"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(3, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 99, 108, 20, new StringTextComponent("UseTeams"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(4, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 126, 108, 20, new StringTextComponent("AllowA1"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(5, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 153, 108, 20, new StringTextComponent("AllowA2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(6, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 6, x, y, z);
		}));
		// Left column: ids 7 to 11 sit at x -163 and are created out of screen order. For example,
		// Online Mode (id 9) at 72 sits above Safe Mode (id 8) at 99, so the ids follow creation
		// order, not layout.
		this.func_230480_a_(new Button(this.field_147003_i - 163, this.field_147009_r + 45, 108, 20, new StringTextComponent("Experimental"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(7, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 163, this.field_147009_r + 99, 108, 20, new StringTextComponent("Safe Mode"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(8, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 163, this.field_147009_r + 72, 108, 20, new StringTextComponent("Online Mode"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(9, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 9, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 163, this.field_147009_r + 153, 108, 20, new StringTextComponent("Race Bans"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(10, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 163, this.field_147009_r + 126, 108, 20, new StringTextComponent("Custom Races"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(11, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 11, x, y, z);
		}));
		// BonusDamage, id 12 and the highest id, continues the right column at 180, 27 below
		// AllowA2. Any further button would need an id not yet used here for its message to differ
		// from the others.
		this.func_230480_a_(new Button(this.field_147003_i + 7, this.field_147009_r + 180, 108, 20, new StringTextComponent("BonusDamage"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ServerConfigMenuGui.ButtonPressedMessage(12, x, y, z));
			ServerConfigMenuGui.handleButtonAction(entity, 12, x, y, z);
		}));
	}
}
