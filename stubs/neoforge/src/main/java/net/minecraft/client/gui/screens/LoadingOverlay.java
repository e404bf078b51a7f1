// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.server.packs.resources.ReloadInstance;

/**
 * Keeps the reload but draws nothing, unlike Minecraft's logo and progress bar.
 */
public class LoadingOverlay extends Overlay {
    private final ReloadInstance reload;

    public LoadingOverlay(ReloadInstance reload) { this.reload = reload; }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {}
}
