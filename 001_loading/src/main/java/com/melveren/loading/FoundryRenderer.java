/*
 * Draws a branded loading screen. The screen is filled with a dark colour, then a 1672x940 design
 * canvas is scaled to the window and handed to FoundryPresentation.draw through a Canvas. That
 * Canvas's backdrop() draws the layout texture and its rect() fills rectangles. The layout texture
 * is loaded once for the class and shared by all instances, while each instance keeps its own
 * start time and shown progress.
 */
package com.melveren.loading;

import com.melveren.loading.presentation.FoundryPresentation;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

public final class FoundryRenderer {
    private static ResourceLocation layout;
    /**
     * Set before the load is tried, so a missing or broken image is attempted and logged only
     * once. In that case layout stays null and backdrop() draws no artwork.
     */
    private static boolean attempted;
    private final long started = Util.m_137550_();
    private float displayedProgress;

    private static void loadLayout() {
        if (attempted) return;
        attempted = true;
        try (InputStream in = FoundryRenderer.class.getResourceAsStream("/assets/melveren_loading/textures/layout.png")) {
            if (in == null) throw new IOException("Missing MelveRen layout");
            var texture = new DynamicTexture(NativeImage.m_85058_(in));
            texture.m_117960_(true, false);
            layout = Minecraft.m_91087_().m_91097_().m_118490_("melveren_layout", texture);
        } catch (Exception ex) { LogUtils.getLogger().error("MelveRen artwork could not be loaded", ex); }
    }

    public void render(GuiGraphics graphics, float progress) {
        loadLayout();
        // Clamped to 0..1 and never lowered: inputs 0.4, 0.3, 1.5 in turn show 0.4, 0.4, 1.0.
        displayedProgress = Math.max(displayedProgress, Math.max(0f, Math.min(1f, progress)));
        int width = graphics.m_280182_(), height = graphics.m_280206_();
        graphics.m_280509_(0, 0, width, height, 0xFF080403);
        // An 836x470 window gives 0.5 on both axes, so the 1672x940 canvas fills it exactly.
        float scaleX = width / 1672f, scaleY = height / 940f;
        graphics.m_280168_().m_85836_();
        // The try/finally keeps the pose push and pop paired and resets the shader colour even if
        // drawing throws.
        try {
            graphics.m_280168_().m_85841_(scaleX, scaleY, 1f);
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
            graphics.m_286007_(() -> FoundryPresentation.draw(new FoundryPresentation.Canvas() {
                @Override public void backdrop() { graphics.m_280262_(); if (FoundryRenderer.layout != null) graphics.m_280163_(FoundryRenderer.layout, 0, 0, 0, 0, 1672, 940, 1672, 940); }
                @Override public void rect(float x, float y, float w, float h, int argb) { graphics.m_280509_((int)x, (int)y, (int)(x + w), (int)(y + h), argb); }
            }, displayedProgress, "LOADING RESOURCES...",
                    displayedProgress >= 1f ? "READY - FINISHING STARTUP" : "PREPARING TEXTURES, SOUNDS AND GAME RESOURCES",
                    (Util.m_137550_() - started) / 1000.0));
        } finally { graphics.m_280168_().m_85849_(); graphics.m_280262_(); RenderSystem.setShaderColor(1f, 1f, 1f, 1f); }
    }
}
