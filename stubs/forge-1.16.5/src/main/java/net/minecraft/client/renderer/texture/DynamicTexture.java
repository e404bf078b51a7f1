// Stand-in for Minecraft 1.16.5. It uploads its image to OpenGL.
package net.minecraft.client.renderer.texture;

import static org.lwjgl.opengl.GL11.*;
import static org.lwjgl.opengl.GL12.*;

public class DynamicTexture {
    public final int id = glGenTextures();

    public DynamicTexture(NativeImage image) {
        int width = image.image.getWidth(), height = image.image.getHeight();
        func_174937_a(false, false);
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA8, width, height, 0, GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV, image.image.getRGB(0, 0, width, height, null, 0, width));
    }

    /**
     * mipmap is ignored here; Minecraft's picks a mipmapped minifying filter when it is true.
     */
    public void func_174937_a(boolean blur, boolean mipmap) {
        glBindTexture(GL_TEXTURE_2D, id);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, blur ? GL_LINEAR : GL_NEAREST);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, blur ? GL_LINEAR : GL_NEAREST);
    }
}
