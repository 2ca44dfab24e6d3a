/*
 * Client-side info screen for a container that draws three copies of a stone tablet texture side
 * by side, writes fixed text in three columns over them, and adds four buttons. The constructor
 * copies the world, position and entity out of the container, and every button later sends those
 * x, y, z copies. Each button sends a ButtonPressedMessage to the server and also runs
 * WrathInfoGUIGui.handleButtonAction locally with the same index. func_231158_b_ passes true to
 * func_197967_a on field_195559_v and func_231164_f_ passes false, so the two calls bracket the
 * screen's life.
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
public class WrathInfoGUIGuiWindow extends ContainerScreen<WrathInfoGUIGui.GuiContainerMod> {
   private World world;
   private int x;
   private int y;
   private int z;
   private PlayerEntity entity;
   /**
    * Holds the same map instance as WrathInfoGUIGui.guistate rather than a copy, so a change made
    * through either name is seen through both.
    */
   private static final HashMap guistate = WrathInfoGUIGui.guistate;

   public WrathInfoGUIGuiWindow(WrathInfoGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
      super(container, inventory, text);
      // Position and entity are captured once here; the button lambdas read these fields, not the
      // container.
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      this.field_146999_f = 176;
      this.field_147000_g = 166;
   }

   /**
    * Draws in a fixed order: func_230446_a_, then the superclass pass, then func_230459_a_ with
    * the mouse position, so each later step is painted over the earlier ones.
    */
   public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
      this.func_230446_a_(ms);
      super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
      this.func_230459_a_(ms, mouseX, mouseY);
   }

   protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
      // All four colour factors are set to 1.0 and blending is enabled before any texture draw,
      // and blending is turned off again at the end so drawing after this method is not left
      // blended.
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      // The texture is rebound before each of the three draws. The copies share y = field_147009_r
      // - 29 and step across at x offsets +132, +6 and -119 from field_147003_i.
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
      this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r - 29, 0.0F, 0.0F, 151, 200, 151, 200);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
      this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r - 29, 0.0F, 0.0F, 151, 200, 151, 200);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
      this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0.0F, 0.0F, 151, 200, 151, 200);
      RenderSystem.disableBlend();
   }

   public boolean func_231046_a_(int key, int scanCode, int modifiers) {
      // Escape closes the screen
      if (key == 256) {
         // Returning true marks Escape as handled, so the superclass never receives that key.
         this.field_230706_i_.field_71439_g.func_71053_j();
         return true;
      } else {
         return super.func_231046_a_(key, scanCode, modifiers);
      }
   }

   /**
    * Only delegates to the superclass; this screen keeps no per-tick state.
    */
   public void func_231023_e_() {
      super.func_231023_e_();
   }

   /**
    * Each line's place comes from its own x and y, so the call order does not matter. Columns
    * start at x -110, 33 and 159, with rows 9 apart: the left column runs y 7, 16, 25, 34, 43, 52,
    * leaves 61 empty, then continues 70, 79, 88, 97.
    */
   protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
      this.field_230712_o_.func_238421_b_(ms, "Passive", -65.0F, -20.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, "Primary Ability", 51.0F, -20.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, "Secondary Ability", 175.0F, -20.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, "Active: ", 33.0F, -2.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon", 33.0F, 7.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " channel their inner", 33.0F, 16.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " rage and converts it", 33.0F, 25.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon", 159.0F, 7.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, "Demonic Rage", 60.0F, -11.0F, -3407872);
      this.field_230712_o_.func_238421_b_(ms, "Demon of Wrath", -83.0F, -11.0F, -16751104);
      this.field_230712_o_.func_238421_b_(ms, "Incinerate", 190.0F, -11.0F, -16750951);
      this.field_230712_o_.func_238421_b_(ms, " unleashes their inner", 159.0F, 16.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " rage setting fire to", 159.0F, 25.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon like", -110.0F, 7.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " 2 forms they can switch", -110.0F, 25.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " between by shifting and", -110.0F, 34.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, "Active:", 159.0F, -2.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " into pure power by", 33.0F, 34.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " giving themselves", 33.0F, 43.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " or A2.", -110.0F, 52.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " pressing either their A1", -110.0F, 43.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " gains Strength (I/II)", -110.0F, 79.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " Strength II & Speed", 33.0F, 52.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " II for 10 seconds.", 33.0F, 61.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, "Cooldown:", 33.0F, 79.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " 320 ticks", 33.0F, 88.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, "Innate: ", -110.0F, -2.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " most other Demons have", -110.0F, 16.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon also", -110.0F, 70.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " and Resistance I while", -110.0F, 88.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " in their True Form.", -110.0F, 97.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " all entities in a 15", 159.0F, 34.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " block radius for 7", 159.0F, 43.0F, -16777216);
      this.field_230712_o_.func_238421_b_(ms, " seconds.", 159.0F, 52.0F, -16777216);
      // The hint row sits at y 183, below every column, and is the only line drawn with colour -1.
      this.field_230712_o_.func_238421_b_(ms, "Hint: If you press X you toggle between A1/A2 & A3/A4", -54.0F, 183.0F, -1);
   }

   /**
    * Calls super first, then passes false to func_197967_a, reversing the true passed in
    * func_231158_b_.
    */
   public void func_231164_f_() {
      super.func_231164_f_();
      Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
   }

   public void func_231158_b_(Minecraft minecraft, int width, int height) {
      super.func_231158_b_(minecraft, width, height);
      minecraft.field_195559_v.func_197967_a(true);
      // Each lambda uses one literal index in both the server message and the local
      // handleButtonAction call, so the two sides always receive the same number. Here Back is 0,
      // '>' is 1, '<' is 2 and A3/A4 is 3.
      this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 55, 20, new StringTextComponent("< Back"), (e) -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new WrathInfoGUIGui.ButtonPressedMessage(0, this.x, this.y, this.z));
         WrathInfoGUIGui.handleButtonAction(this.entity, 0, this.x, this.y, this.z);
      }));
      // The two arrow buttons sit at y +142, and Back and A3/A4 at y +178. Their x positions, -111
      // and +258, put them at the outer edges of the three tablets.
      this.func_230480_a_(new Button(this.field_147003_i + 258, this.field_147009_r + 142, 18, 20, new StringTextComponent(">"), (e) -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new WrathInfoGUIGui.ButtonPressedMessage(1, this.x, this.y, this.z));
         WrathInfoGUIGui.handleButtonAction(this.entity, 1, this.x, this.y, this.z);
      }));
      this.func_230480_a_(new Button(this.field_147003_i - 111, this.field_147009_r + 142, 18, 20, new StringTextComponent("<"), (e) -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new WrathInfoGUIGui.ButtonPressedMessage(2, this.x, this.y, this.z));
         WrathInfoGUIGui.handleButtonAction(this.entity, 2, this.x, this.y, this.z);
      }));
      this.func_230480_a_(new Button(this.field_147003_i + 231, this.field_147009_r + 178, 54, 20, new StringTextComponent("A3/A4"), (e) -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new WrathInfoGUIGui.ButtonPressedMessage(3, this.x, this.y, this.z));
         WrathInfoGUIGui.handleButtonAction(this.entity, 3, this.x, this.y, this.z);
      }));
   }
}
