/*
 * Draws a pip bar on the in-game HUD each time the GUI is about to render: one bar background, ten
 * empty pips laid over it, then a filled pip over each slot whose matching SkillpipfilledN
 * procedure returns true for the local player. The handler sets render state first, issues every
 * draw, then resets that state, so the three stages must stay in this order. Pip N sits at x
 * offset 10 + 8·(N−1), and the Nth filled check draws over that same slot.
 */
package net.mcreator.gwsas.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.gwsas.procedures.Skillpipfilled10Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled1Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled2Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled3Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled4Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled5Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled6Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled7Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled8Procedure;
import net.mcreator.gwsas.procedures.Skillpipfilled9Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed only in the client distribution, so the static handler below is registered there and
 * not on a dedicated server.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class SkillPipsOverlay {
   // Runs on every Pre render-GUI event, ahead of the game's own HUD drawing, with no check on
   // game state, so the bar is drawn whenever the event fires.
   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public static void eventHandler(RenderGuiEvent.Pre event) {
      int w = event.getWindow().m_85445_();
      int h = event.getWindow().m_85446_();
      // All positions below are offsets from half of w and h, so the bar keeps the same place
      // relative to that point whatever the window size; with w = 480 and h = 270 the bar starts
      // at (248, 210).
      int posX = w / 2;
      int posY = h / 2;
      // Read once per frame and handed to every fill check, so all ten checks judge the same
      // player object.
      Player entity = Minecraft.m_91087_().f_91074_;

      RenderSystem.m_69465_();
      RenderSystem.m_69458_(false);
      RenderSystem.m_69478_();
      RenderSystem.m_157427_(GameRenderer::m_172817_);
      // Source-alpha blending, so transparent texels in the pip images let the bar beneath show
      // through; alpha itself is written as source × 1 + destination × 0.
      RenderSystem.m_69416_(
         GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO
      );
      // Colour factors of 1.0 leave the textures' own colours unchanged.
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
      // The bar spans x offsets 8 to 92 and y offsets 75 to 87; the pips drawn next cover x 10 to
      // 90 and y 77 to 85, leaving a 2-pixel margin on every side.
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/pipbarclassic.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 8, posY + 75, 0.0F, 0.0F, 84, 12, 84, 12
      );
      // Empty pips are not drawn in left-to-right order, but together they cover the ten slots 10,
      // 18, …, 82 exactly once; each is 8 wide, so neighbours touch without overlap. Adding or
      // moving a pip means keeping this set and the filled checks below in step.
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 82, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 26, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 34, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 58, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 74, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 18, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 50, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 42, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 66, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpip.png"));
      Gui.m_93133_(
         event.getPoseStack(), posX + 10, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
      );
      // Filled pips come after all empty ones so they paint over them; drawing them first would
      // hide the filled state. Each check is independent, so any subset of slots can be lit, not
      // only a run from the left.
      if (Skillpipfilled1Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 10, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      // Slot 2 at offset 18 = 10 + 8·1; the pattern continues up to slot 10 at 10 + 8·9 = 82.
      if (Skillpipfilled2Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 18, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      if (Skillpipfilled3Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 26, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      if (Skillpipfilled4Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 34, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      if (Skillpipfilled5Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 42, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      if (Skillpipfilled6Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 50, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      if (Skillpipfilled7Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 58, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      if (Skillpipfilled8Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 66, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      if (Skillpipfilled9Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 74, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      // The last slot ends at 82 + 8 = 90, two pixels inside the bar's right edge at 92.
      if (Skillpipfilled10Procedure.execute(entity)) {
         RenderSystem.m_157456_(0, new ResourceLocation("gwsas:textures/screens/skillpipfilled.png"));
         Gui.m_93133_(
            event.getPoseStack(), posX + 82, posY + 77, 0.0F, 0.0F, 8, 8, 8, 8
         );
      }

      // Resets the state set before drawing so later HUD rendering is not affected: true here
      // reverses the earlier false, the calls that follow reset the other settings, and the colour
      // factors go back to 1.0.
      RenderSystem.m_69458_(true);
      RenderSystem.m_69453_();
      RenderSystem.m_69482_();
      RenderSystem.m_69461_();
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
   }
}
