/*
 * Client-side selection screen that draws an iron tablet with a splash image over it, lists what
 * the True Form grants, and adds four buttons. The constructor copies the world, position and
 * entity from the container, and the x, y, z copies go out with every button message. The Select
 * button is gated by ShowDebugOptionsProcedure, while the other three always send their index to
 * the server and run WrathSelectorGUIGui.handleButtonAction locally. func_231158_b_ passes true to
 * func_197967_a and func_231164_f_ passes false, so the setting is only on while the screen is
 * open.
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
public class WrathSelectorGUIGuiWindow extends ContainerScreen<WrathSelectorGUIGui.GuiContainerMod> {
   private World world;
   private int x;
   private int y;
   private int z;
   private PlayerEntity entity;
   /**
    * The same map instance as WrathSelectorGUIGui.guistate, not a copy.
    */
   private static final HashMap guistate = WrathSelectorGUIGui.guistate;

   public WrathSelectorGUIGuiWindow(WrathSelectorGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      // Captured once; the button lambdas read these fields rather than the container.
      this.entity = container.entity;
      this.field_146999_f = 176;
      this.field_147000_g = 166;
   }

   public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
      this.func_230446_a_(ms);
      super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
      this.func_230459_a_(ms, mouseX, mouseY);
   }

   /**
    * Colour factors are set to 1.0 and blending is enabled for both draws, then disabled
    * afterwards. The 225 by 250 splash at x -20, y -65 is drawn after the tablet at x -119, y -29,
    * so it is painted over the tablet wherever they overlap.
    */
   protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/iron_tablet.png"));
      this.func_238463_a_(ms, this.field_147003_i - 119, this.field_147009_r - 29, 0.0F, 0.0F, 151, 200, 151, 200);
      Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("creraces:textures/screens/wrath_splash.png"));
      this.func_238463_a_(ms, this.field_147003_i - 20, this.field_147009_r - 65, 0.0F, 0.0F, 225, 250, 225, 250);
      RenderSystem.disableBlend();
   }

   public boolean func_231046_a_(int key, int scanCode, int modifiers) {
      // Escape closes the screen
      if (key == 256) {
         // Returning true keeps Escape from also reaching the superclass.
         this.field_230706_i_.field_71439_g.func_71053_j();
         return true;
      } else {
         return super.func_231046_a_(key, scanCode, modifiers);
      }
   }

   /**
    * Only delegates to the superclass.
    */
   public void func_231023_e_() {
      super.func_231023_e_();
   }

   /**
    * Body lines sit at x -110 with rows 9 apart, from y 7 to 106, leaving 43 and 79 empty to
    * separate the Sin and Lord groups. The heading at y -11 uses its own x and colour.
    */
   protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
      this.field_230712_o_.func_238421_b_(ms, " The Wrath Demon gets", -110.0F, 7.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, " Strength & Resistance", -110.0F, 16.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, " while they are in their", -110.0F, 25.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, " True Form.", -110.0F, 34.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, " Sin:", -110.0F, 52.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, "  Strength I", -110.0F, 61.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, "  Resistance I", -110.0F, 70.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, " Lord:", -110.0F, 88.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, "  Strength II", -110.0F, 97.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, "  Resistance I", -110.0F, 106.0F, -6710887);
      this.field_230712_o_.func_238421_b_(ms, "Wrath's True Form", -91.0F, -11.0F, -4975848);
   }

   public void func_231164_f_() {
      super.func_231164_f_();
      Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
   }

   public void func_231158_b_(Minecraft minecraft, int width, int height) {
      super.func_231158_b_(minecraft, width, height);
      minecraft.field_195559_v.func_197967_a(true);
      // The select button only works and is only drawn when the debug-options procedure allows it
      this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 178, 55, 20, new StringTextComponent("Select"), (e) -> {
         // The one-entry map {"entity" -> this.entity} is rebuilt and checked on every press, so a
         // click does nothing unless the procedure returns true at that moment, whatever was
         // drawn.
         if (ShowDebugOptionsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", this.entity)).collect(HashMap::new, (_m, _e) -> {
            _m.put(_e.getKey(), _e.getValue());
         }, Map::putAll))) {
            CreracesMod.PACKET_HANDLER.sendToServer(new WrathSelectorGUIGui.ButtonPressedMessage(0, this.x, this.y, this.z));
            WrathSelectorGUIGui.handleButtonAction(this.entity, 0, this.x, this.y, this.z);
         }

      }) {
         public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
            // The anonymous Button reaches the screen's entity through
            // WrathSelectorGUIGuiWindow.this, because a plain this here refers to the button. The
            // check runs on every render call, so the button appears or disappears as soon as the
            // result changes.
            if (ShowDebugOptionsProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", WrathSelectorGUIGuiWindow.this.entity)).collect(HashMap::new, (_m, _e) -> {
               _m.put(_e.getKey(), _e.getValue());
            }, Map::putAll))) {
               super.func_230430_a_(ms, gx, gy, ticks);
            }

         }
      });
      // On this screen the index order differs from the info screen: Select is 0, '<<' is 1, '>>'
      // is 2 and Back is 3.
      this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 178, 35, 20, new StringTextComponent("<<"), (e) -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new WrathSelectorGUIGui.ButtonPressedMessage(1, this.x, this.y, this.z));
         WrathSelectorGUIGui.handleButtonAction(this.entity, 1, this.x, this.y, this.z);
      }));
      this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 178, 35, 20, new StringTextComponent(">>"), (e) -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new WrathSelectorGUIGui.ButtonPressedMessage(2, this.x, this.y, this.z));
         WrathSelectorGUIGui.handleButtonAction(this.entity, 2, this.x, this.y, this.z);
      }));
      // Back is placed at x -119, the same left edge as the tablet texture, on the same y +178 row
      // as the other three buttons.
      this.func_230480_a_(new Button(this.field_147003_i - 119, this.field_147009_r + 178, 56, 20, new StringTextComponent("< Back"), (e) -> {
         CreracesMod.PACKET_HANDLER.sendToServer(new WrathSelectorGUIGui.ButtonPressedMessage(3, this.x, this.y, this.z));
         WrathSelectorGUIGui.handleButtonAction(this.entity, 3, this.x, this.y, this.z);
      }));
   }
}
