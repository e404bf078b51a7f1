/*
 * Replaces the body of Forge's EarlyLoaderGUI.renderTick with EarlyScreenRenderer unless the
 * shadowed handledElsewhere flag is set. When it replaces it, the injection at the method head
 * cancels the original. It then does its own window setup, clears to white and calls the shadowed
 * setupMatrix before drawing.
 */
package com.melveren.loading.mixin;

import com.melveren.loading.EarlyScreenRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.EarlyLoaderGUI;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EarlyLoaderGUI.class, remap = false)
public abstract class EarlyLoaderGuiMixin {
    @Shadow @Final private MainWindow window;
    @Shadow private boolean handledElsewhere;
    @Shadow private void setupMatrix() {}

    @Inject(method = "renderTick", at = @At("HEAD"), cancellable = true, remap = false)
    private void melveren$renderEarly(CallbackInfo callback) {
        // When the flag is set, the callback stays uncancelled, so the original renderTick runs
        // unchanged.
        if (handledElsewhere) return;
        callback.cancel();

        final int guiScale = this.window.func_216521_a(0, false);
        this.window.func_216525_a(guiScale);
        RenderSystem.clearColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.clear(GL11.GL_COLOR_BUFFER_BIT, Minecraft.field_142025_a);
        // The pop in finally keeps the matrix stack balanced even if drawing throws.
        RenderSystem.pushMatrix();
        try {
            this.setupMatrix();
            EarlyScreenRenderer.render(this.window.func_198107_o(), this.window.func_198087_p());
            this.window.func_227802_e_();
        } finally { RenderSystem.popMatrix(); }
    }
}
