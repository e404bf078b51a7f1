/*
 * Loads the layout PNG from the classpath, decodes it with STB into RGBA pixels and uploads it as
 * an OpenGL texture. The first getTextureId call triggers the load. Any failure is logged and
 * leaves the id at 0, which callers treat as no texture. close deletes the texture and resets the
 * id to 0.
 */
package com.melveren.loading;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.apache.logging.log4j.LogManager;
import org.lwjgl.opengl.GL11;
import org.lwjgl.stb.STBImage;
import org.lwjgl.system.MemoryUtil;

/** Uploads the artwork with LWJGL STB. */
public final class EarlyTexture {
    private static final String RESOURCE = "/assets/melveren_loading/textures/layout.png";
    private static int textureId;
    /**
     * Set before loading starts, so a failed load is never retried. After close the id also stays
     * 0, because load does not run again.
     */
    private static boolean attempted;

    private EarlyTexture() {}

    public static int getTextureId() {
        if (!attempted) load();
        return textureId;
    }

    private static void load() {
        attempted = true;
        try (InputStream input = EarlyTexture.class.getResourceAsStream(RESOURCE)) {
            if (input == null) throw new IOException("Missing MelveRen early artwork");
            final byte[] encoded = readAll(input);
            // STB reads from a direct buffer, so the bytes are copied into native memory. The
            // finally block frees it whether or not decoding succeeds.
            final ByteBuffer source = MemoryUtil.memAlloc(encoded.length);
            ByteBuffer pixels = null;
            try {
                source.put(encoded).flip();
                final int[] width = new int[1];
                final int[] height = new int[1];
                final int[] channels = new int[1];
                // STBI_rgb_alpha forces four channels whatever the file holds, matching the
                // GL_RGBA upload below. channels only reports the file's own count.
                pixels = STBImage.stbi_load_from_memory(source, width, height, channels, STBImage.STBI_rgb_alpha);
                if (pixels == null) throw new IOException("Could not decode MelveRen artwork: " + STBImage.stbi_failure_reason());

                textureId = GL11.glGenTextures();
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
                GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
                GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width[0], height[0], 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
                GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
                GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
                GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
                GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
                // Unbinds so the upload leaves no texture bound for the next draw.
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
            } finally {
                if (pixels != null) STBImage.stbi_image_free(pixels);
                MemoryUtil.memFree(source);
            }
        } catch (final Exception exception) { LogManager.getLogger("MelveRen").error("Could not load MelveRen early loading-screen artwork", exception); }
    }

    private static byte[] readAll(InputStream input) throws IOException {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Copies the stream in 8192-byte chunks until read returns -1, so a file of any length is
        // read whole.
        final byte[] buffer = new byte[8192]; int count;
        while ((count = input.read(buffer)) != -1) output.write(buffer, 0, count);
        return output.toByteArray();
    }

    public static void close() {
        if (textureId != 0) { GL11.glDeleteTextures(textureId); textureId = 0; }
    }
}
