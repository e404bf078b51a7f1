// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Overlay;

/**
 * Only stores the current overlay.
 */
public class Gui {
    private Overlay overlay;

    public Overlay overlay() { return overlay; }
    public void setOverlay(Overlay overlay) { this.overlay = overlay; }
}
