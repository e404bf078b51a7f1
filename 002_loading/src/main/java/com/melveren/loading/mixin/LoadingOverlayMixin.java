/*
 * Draws the custom screen on top of the vanilla loading overlay, once the overlay has extracted
 * its own render state. It passes the overlay's reload progress to a FoundryRenderer.
 */
package com.melveren.loading.mixin;

import com.melveren.loading.FoundryRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.LoadingOverlay;
import net.minecraft.server.packs.resources.ReloadInstance;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LoadingOverlay.class)
public abstract class LoadingOverlayMixin {
    @Shadow @Final private ReloadInstance reload;

    /**
     * One per overlay instance, so its displayed progress and timer start fresh with each overlay.
     */
    @Unique private final FoundryRenderer melveren$renderer = new FoundryRenderer();

    @Inject(method = "extractRenderState", at = @At("RETURN"))
    private void melveren$draw(GuiGraphicsExtractor g, int x, int y, float partialTick, CallbackInfo ci) {
        // Draws only while this instance is the active overlay; the cast allows the identity
        // comparison.
        if (Minecraft.getInstance().gui.overlay() == (Object) this) {
            melveren$renderer.render(g, reload.getActualProgress());
        }
    }
}
