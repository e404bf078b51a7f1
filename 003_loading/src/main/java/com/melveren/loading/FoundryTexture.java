/*
 * Loads the layout PNG once into a DynamicTexture registered with the game's texture manager and
 * keeps its ResourceLocation. getLocation triggers the load. A failure is logged and leaves the
 * location null.
 */
package com.melveren.loading;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;

public final class FoundryTexture {
    private static final String RESOURCE = "/assets/melveren_loading/textures/layout.png";
    private static ResourceLocation location;
    private static boolean attempted;

    private FoundryTexture() {}

    public static void ensureLoaded() {
        if (attempted) return;
        // Marked before the attempt, so a failure is not retried and getLocation keeps returning
        // null.
        attempted = true;
        try (InputStream input = FoundryTexture.class.getResourceAsStream(RESOURCE)) {
            if (input == null) throw new IOException("Missing MelveRen layout artwork");
            final NativeImage image = NativeImage.func_195713_a(input);
            final DynamicTexture texture = new DynamicTexture(image);
            texture.func_174937_a(true, false);
            location = Minecraft.func_71410_x().func_110434_K().func_110578_a("melveren_layout", texture);
        } catch (final Exception exception) {
            LogManager.getLogger("MelveRen").error("Could not load MelveRen loading-screen artwork", exception);
        }
    }

    public static ResourceLocation getLocation() { ensureLoaded(); return location; }
}
