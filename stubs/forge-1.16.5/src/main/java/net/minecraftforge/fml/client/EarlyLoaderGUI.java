// Stand-in for Forge 36.
package net.minecraftforge.fml.client;

import static org.lwjgl.opengl.GL11.*;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.*;

public class EarlyLoaderGUI {
    private final MainWindow window;
    private boolean handledElsewhere;

    public EarlyLoaderGUI(MainWindow window) { this.window = window; }

    public void handleElsewhere() { handledElsewhere = true; }

    /**
     * Only clears to white and swaps; Forge's also draws the startup messages.
     */
    public void renderTick() {
        if (handledElsewhere) return;
        RenderSystem.clearColor(1, 1, 1, 1);
        RenderSystem.clear(GL_COLOR_BUFFER_BIT, Minecraft.field_142025_a);
        window.func_227802_e_();
    }

    private void setupMatrix() {
        glMatrixMode(GL_PROJECTION);
        glLoadIdentity();
        glOrtho(0, window.func_198107_o(), window.func_198087_p(), 0, -1, 1);
        glMatrixMode(GL_MODELVIEW);
        glLoadIdentity();
    }
}
