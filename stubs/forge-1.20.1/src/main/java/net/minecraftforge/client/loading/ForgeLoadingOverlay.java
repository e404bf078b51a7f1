// Stand-in for Forge 47.
package net.minecraftforge.client.loading;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LoadingOverlay;
import net.minecraft.server.packs.resources.ReloadInstance;

/**
 * Draws nothing here, while Forge's draws its own screen.
 */
public class ForgeLoadingOverlay extends LoadingOverlay {
    private final ReloadInstance reload;

    public ForgeLoadingOverlay(ReloadInstance reload) { super(reload); this.reload = reload; }

    /** Forge's own screen, without super. */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
