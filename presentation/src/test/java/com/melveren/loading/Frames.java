/*
 * Scales each art point by frame width / 1672 and height / 940, and masks alpha off. FILL, TRACK
 * and the message colour are therefore FoundryPresentation's colours without their top byte.
 * assertScreen bundles the backdrop, bar-edge and message-length checks.
 */
package com.melveren.loading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

/** Reads a stand-in game's frames, in the artwork's space. */
public final class Frames {
    public static final int ART = 0x080403, FILL = 0xFF7A1C, TRACK = 0x2A1A12;
    public static final int READY = "READY - FINISHING STARTUP".length(), PREPARING = "PREPARING TEXTURES, SOUNDS AND GAME RESOURCES".length();

    public static BufferedImage frame(String name) throws IOException { return ImageIO.read(new File("target/frames", name)); }

    public static int rgb(BufferedImage frame, float x, float y) {
        // At 854x480, art point (20, 20) reads pixel (10, 10), because 20 × 854 / 1672 is 10.2,
        // truncated.
        return frame.getRGB((int) (x * frame.getWidth() / 1672), (int) (y * frame.getHeight() / 940)) & 0xFFFFFF;
    }

    public static int bar(BufferedImage frame, float at) { return rgb(frame, 236 + 1200 * at, 774); }

    /** The message's length in letters, from its rightmost pixel. */
    public static int messageLength(BufferedImage frame) {
        int length = 0, width = frame.getWidth(), height = frame.getHeight();
        for (int x = 0; x < width; x++) {
            // With x rising, the last hit is the rightmost message pixel. (x − 236) / 24 + 1 turns
            // it into a letter count, and no hit leaves 0.
            for (int y = 812 * height / 940; y < 840 * height / 940; y++) if ((frame.getRGB(x, y) & 0xFFFFFF) == 0xB8957A) length = (x * 1672 / width - 236) / 24 + 1;
        }
        return length;
    }

    public static void assertScreen(BufferedImage frame, float progress, int message) {
        assertEquals(ART, rgb(frame, 20, 20));
        // Checks 60 art units on each side of the fill's edge. At 1, no track remains to check.
        assertEquals(FILL, bar(frame, progress - 0.05f));
        if (progress < 1) assertEquals(TRACK, bar(frame, progress + 0.05f));
        assertEquals(message, messageLength(frame));
    }
}
