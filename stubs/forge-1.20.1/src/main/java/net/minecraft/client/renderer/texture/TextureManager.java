// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();

    public ResourceLocation m_118490_(String name, DynamicTexture texture) {
        // No counter here; Minecraft's appends one per name.
        ResourceLocation location = new ResourceLocation("dynamic/" + name);
        textures.put(location, texture);
        return location;
    }

    public DynamicTexture m_118506_(ResourceLocation location) { return textures.get(location); }
}
