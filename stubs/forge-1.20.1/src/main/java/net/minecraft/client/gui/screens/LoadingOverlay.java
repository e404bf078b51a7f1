// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.packs.resources.ReloadInstance;

public class LoadingOverlay extends Overlay {
    private final ReloadInstance f_96164_;
    private float f_96167_;

    public LoadingOverlay(ReloadInstance reload) { f_96164_ = reload; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Only smooths the progress; Minecraft's also draws the logo and the bar.
        f_96167_ = Math.max(0f, Math.min(1f, f_96167_ * 0.95f + f_96164_.m_7750_() * 0.05f));
    }
}
