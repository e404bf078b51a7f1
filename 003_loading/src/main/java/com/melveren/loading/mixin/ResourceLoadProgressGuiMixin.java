/*
 * Draws the Foundry layout over the resource-loading overlay once the overlay's own render has
 * finished. It passes the window size and the overlay's shadowed progress field to a
 * FoundryRenderer.
 */
package com.melveren.loading.mixin;

import com.melveren.loading.FoundryRenderer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ResourceLoadProgressGui;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ResourceLoadProgressGui.class)
public abstract class ResourceLoadProgressGuiMixin {
    @Shadow @Final private Minecraft field_212974_b;
    @Shadow private float field_212978_f;
    /**
     * One renderer per overlay instance, so rising progress and elapsed time are tracked per
     * overlay.
     */
    @Unique private final FoundryRenderer melveren$renderer = new FoundryRenderer();

    @Inject(method = "render", at = @At("TAIL"))
    private void melveren$drawLoadingScreen(MatrixStack matrix, int mouseX, int mouseY, float partialTicks, CallbackInfo callback) {
        // Skips drawing unless func_213250_au on the game returns this overlay. The cast to Object
        // lets Java compare the mixin type with the other type.
        if (this.field_212974_b.func_213250_au() != (Object) this) return;
        this.melveren$renderer.render(matrix, this.field_212974_b.func_228018_at_().func_198107_o(),
            this.field_212974_b.func_228018_at_().func_198087_p(), this.field_212978_f);
    }
}
