// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public class TextureManager {
    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();

    public void func_110577_a(ResourceLocation location) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, textures.get(location).id); }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        // No counter here; Minecraft's appends one, so each call gets a new location.
        ResourceLocation location = new ResourceLocation("dynamic/" + name);
        textures.put(location, texture);
        return location;
    }
}
