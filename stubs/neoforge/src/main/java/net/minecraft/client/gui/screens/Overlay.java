// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Declares only the per-frame render hook.
 */
public abstract class Overlay {
    public abstract void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);
}
