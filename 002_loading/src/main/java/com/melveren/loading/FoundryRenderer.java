/*
 * Replaces the loading screen's look. On first use it loads the bundled PNG into a texture. Each
 * frame it keeps progress from going backwards and passes it, status text and elapsed seconds to
 * FoundryPresentation, through a Canvas drawing in a scaled 1672x940 space.
 */
package com.melveren.loading;

import com.melveren.loading.presentation.FoundryPresentation;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.Identifier;

public final class FoundryRenderer {
    private static final Identifier ART =
            Identifier.fromNamespaceAndPath("melveren_loading", "layout");

    /**
     * Static, so the texture is registered once for all instances; after a failed read it stays
     * false and the next frame retries.
     */
    private static boolean loaded;

    /**
     * Elapsed seconds count from construction, not from the first frame.
     */
    private final long started = System.nanoTime();
    private float displayedProgress;

    public void render(GuiGraphicsExtractor g, float progress) {
        if (!loaded) {
            try (InputStream in = FoundryRenderer.class
                    .getResourceAsStream("/assets/melveren_loading/textures/layout.png")) {
                // A missing resource gives a null stream, so it is turned into an error for the
                // catch below.
                if (in == null) throw new IOException("Missing MelveRen artwork");

                Minecraft.getInstance().getTextureManager().register(ART,
                        new DynamicTexture(() -> "MelveRen loading", NativeImage.read(in)));
                loaded = true;
            } catch (Exception e) {
                throw new IllegalStateException("Cannot load MelveRen artwork", e);
            }
        }

        // The shown progress never moves backwards.
        if (Float.isFinite(progress)) {
            // For example, 0.6 then 0.4 keeps 0.6, and 1.3 becomes 1.
            displayedProgress = Math.max(displayedProgress, Math.clamp(progress, 0f, 1f));
        }

        g.nextStratum();
        g.pose().pushMatrix();
        // Draw in the artwork's own 1672x940 coordinate space, stretched to the screen.
        g.pose().scale(g.guiWidth() / 1672f, g.guiHeight() / 940f);
        try {
            FoundryPresentation.draw(new FoundryPresentation.Canvas() {
                @Override
                public void backdrop() {
                    g.blit(RenderPipelines.GUI_TEXTURED,
                            ART, 0, 0, 0f, 0f, 1672, 940, 1672, 940);
                }

                @Override
                public void rect(float x, float y, float w, float h, int color) {
                    // Truncates in artwork units before scaling: x 10.7, width 5.6 fills 10 to 16.
                    g.fill((int) x, (int) y, (int) (x + w), (int) (y + h), color);
                }
            }, displayedProgress,
                    "LOADING RESOURCES...",
                    displayedProgress >= 1f
                            ? "READY - FINISHING STARTUP"
                            : "PREPARING TEXTURES, SOUNDS AND GAME RESOURCES",
                    (System.nanoTime() - started) / 1_000_000_000d);
        } finally {
            // Runs even if drawing throws, keeping push and pop paired.
            g.pose().popMatrix();
        }
    }
}
