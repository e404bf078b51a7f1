// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.function.DoubleSupplier;
import net.minecraft.client.Minecraft;

public class ResourceLoadProgressGui {
    private final Minecraft field_212974_b;
    private final DoubleSupplier reload;
    private float field_212978_f;

    public ResourceLoadProgressGui(Minecraft minecraft, DoubleSupplier reload) { field_212974_b = minecraft; this.reload = reload; }

    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        // Only smooths the progress; Minecraft's also draws the logo and the bar.
        field_212978_f = Math.max(0f, Math.min(1f, field_212978_f * 0.95f + (float) reload.getAsDouble() * 0.05f));
    }
}
