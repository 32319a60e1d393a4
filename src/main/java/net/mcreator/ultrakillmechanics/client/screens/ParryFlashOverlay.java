/*
 * Draws the parry flash on the client: after the HUD is rendered each frame, it asks
 * ParryFlashProcedure about the local player and, on true, fills the whole screen.
 */
package net.mcreator.ultrakillmechanics.client.screens;

import net.mcreator.ultrakillmechanics.procedures.ParryFlashProcedure;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ParryFlashOverlay {
	// A translucent white flash while ParryFlashProcedure says so.
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		// 0x80FFFFFF is ARGB white at alpha 128 of 255; the rectangle spans the scaled GUI size
		// from the top-left corner.
		if (ParryFlashProcedure.execute(Minecraft.getInstance().player))
			event.getGuiGraphics().fill(0, 0, event.getGuiGraphics().guiWidth(), event.getGuiGraphics().guiHeight(), 0x80FFFFFF);
	}
}
