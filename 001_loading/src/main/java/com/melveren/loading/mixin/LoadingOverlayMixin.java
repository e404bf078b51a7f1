/*
 * Does the same for the vanilla LoadingOverlay. Matrices are copied when render starts and
 * restored when it returns, and the FoundryRenderer screen is then drawn over the overlay's
 * output.
 */
package com.melveren.loading.mixin;

import com.melveren.loading.FoundryRenderer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexSorting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LoadingOverlay;
import net.minecraft.server.packs.resources.ReloadInstance;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = LoadingOverlay.class, remap = true)
public abstract class LoadingOverlayMixin {
    /**
     * Used as the progress value while the reload is not yet finished.
     */
    @Shadow private float f_96167_;
    @Shadow @Final private ReloadInstance f_96164_;
    @Unique private Matrix4f melveren$projection;
    @Unique private Matrix4f melveren$modelView;
    /**
     * Per instance, so each overlay starts its own elapsed-time count and its shown progress from
     * zero.
     */
    @Unique private final FoundryRenderer melveren$renderer = new FoundryRenderer();

    @Inject(method = "render", at = @At("HEAD"))
    private void melveren$capture(GuiGraphics graphics, int x, int y, float delta, CallbackInfo ci) {
        melveren$projection = new Matrix4f(RenderSystem.getProjectionMatrix());
        melveren$modelView = new Matrix4f(RenderSystem.getModelViewMatrix());
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void melveren$brand(GuiGraphics graphics, int x, int y, float delta, CallbackInfo ci) {
        // Restoring the copied matrices undoes whatever render left set, so the branded screen
        // draws with the state the frame began with.
        graphics.m_280262_();
        RenderSystem.setProjectionMatrix(melveren$projection, VertexSorting.f_276633_);
        RenderSystem.getModelViewStack().m_85850_().m_252922_().set(melveren$modelView);
        RenderSystem.applyModelViewMatrix();
        // Same gate as the Forge hook. A finished reload (f_96164_.m_7746_() true) shows 1
        // whatever f_96167_ holds.
        if (Minecraft.m_91087_().m_91265_() == (Object) this) melveren$renderer.render(graphics, this.f_96164_.m_7746_() ? 1f : f_96167_);
    }
}
