/*
 * Draws the resource-loading screen through the game's GUI helpers, using the same 1672 by 940
 * layout as EarlyScreenRenderer, scaled to the window. The Canvas fills the backdrop and draws the
 * FoundryTexture artwork when its location is not null. It passes rect calls to AbstractGui with
 * corners truncated to ints.
 */
package com.melveren.loading;

import com.melveren.loading.presentation.FoundryPresentation;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;

public final class FoundryRenderer {
    /**
     * Per instance, so elapsed time starts when this renderer is created.
     */
    private final long startedAt = System.currentTimeMillis();
    private float displayedProgress;

    public void render(MatrixStack matrix, int width, int height, float progress) {
        // Clamps progress to 0..1 and never lets it fall. Inputs 0.6 then 0.4 keep 0.6, and 1.3
        // gives 1.0. The status line changes once it reaches 1.
        displayedProgress = Math.max(displayedProgress, Math.max(0.0f, Math.min(1.0f, progress)));
        final float scaleX = width / 1672.0f;
        final float scaleY = height / 940.0f;
        matrix.func_227860_a_();
        try {
            matrix.func_227862_a_(scaleX, scaleY, 1.0f);
            RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
            FoundryPresentation.draw(new FoundryPresentation.Canvas() {
                @Override public void backdrop() {
                    AbstractGui.func_238467_a_(matrix, 0, 0, 1672, 940, 0xff080403);
                    final ResourceLocation location = FoundryTexture.getLocation();
                    if (location != null) {
                        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
                        AbstractGui.func_238466_a_(matrix, 0, 0, 1672, 940, 0.0f, 0.0f, 1672, 940, 1672, 940);
                    }
                }
                @Override public void rect(float x, float y, float w, float h, int argb) {
                    // Turns size into an end corner and truncates to ints. For example, x 10.7
                    // with w 5.5 spans 10 to 16.
                    AbstractGui.func_238467_a_(matrix, (int) x, (int) y, (int) (x + w), (int) (y + h), argb);
                }
            }, displayedProgress, "LOADING RESOURCES...",
                displayedProgress >= 1.0f ? "READY - FINISHING STARTUP" : "PREPARING TEXTURES, SOUNDS AND GAME RESOURCES",
                (System.currentTimeMillis() - startedAt) / 1000.0);
        } finally {
            matrix.func_227865_b_();
            RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.enableTexture();
        }
    }
}
