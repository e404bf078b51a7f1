/*
 * draw paints back to front: backdrop, title and track, then either a fill with a right-aligned
 * percentage or, when progress is negative, a moving segment, and last the message cut to what
 * fits along the track. Letters go through text, which turns every lit cell of a glyph into one
 * rect, so a Canvas needs just its two methods and no font.
 */
package com.melveren.loading.presentation;

/** Draws the MelveRen loading screen in the artwork's 1672x940 space: artwork, block letters, progress bar. */
public final class FoundryPresentation {
    public interface Canvas {
        void backdrop();
        void rect(float x, float y, float w, float h, int argb);
    }

    /**
     * The track spans x 236 to 1436 and y 760 to 788. Frames samples the bar on row 774, the
     * track's middle.
     */
    static final float TRACK_X = 236, TRACK_Y = 760, TRACK_W = 1200, TRACK_H = 28;
    static final int TITLE_SCALE = 8, MESSAGE_SCALE = 4;
    static final int TRACK = 0xFF2A1A12, FILL = 0xFFFF7A1C, TEXT = 0xFFF4DCC2, MESSAGE = 0xFFB8957A;

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,-%:/'()!";
    // 5x7 glyphs in the order of CHARS: seven rows each, one base-32 digit a row, the high bit at the left.
    private static final String GLYPHS =
            "EHHVHHHUHHUHHUEHGGGHEUHHHHHUVGGUGGVVGGUGGGEHGNHHFHHHVHHHE44444E72222IC"
            + "HIKOKIHGGGGGGVHRLLHHHHHPLJHHEHHHHHEUHHUGGGEHHHLIDUHHUKIHFGGE11UV444444"
            + "HHHHHHEHHHHHA4HHHLLLAHHA4AHHHHHA444V1248GVEHJLPHE4C4444EEH1248VV2421HE"
            + "26AIV22VGU11HE68GUHHEV124888EHHEHHEEHHF12C00000CC0000C48000V000OP248J3"
            + "0CC0CC001248G04480000248884284222484444404";

    private FoundryPresentation() {}

    /** A negative progress is unknown: a segment then sweeps along the track, placed by the seconds. */
    public static void draw(Canvas canvas, float progress, String title, String message, double seconds) {
        canvas.backdrop();
        text(canvas, title, TRACK_X, 680, TITLE_SCALE, TEXT);
        canvas.rect(TRACK_X, TRACK_Y, TRACK_W, TRACK_H, TRACK);
        if (progress < 0) {
            float segment = TRACK_W / 5;
            // seconds % 2 / 2 climbs from 0 to 1 every two seconds. At 0.5 s, the 240-wide segment
            // starts 0.25 × 960 = 240 units in.
            canvas.rect(TRACK_X + (float) (seconds % 2 / 2) * (TRACK_W - segment), TRACK_Y, segment, TRACK_H, FILL);
        } else {
            float shown = Math.min(progress, 1f);
            canvas.rect(TRACK_X, TRACK_Y, TRACK_W * shown, TRACK_H, FILL);
            String percent = (int) (shown * 100) + "%";
            // Right-aligns the percentage. For 100%, x = 1436 − 192 + 8 = 1252, and the last
            // glyph's columns end at 1436.
            text(canvas, percent, TRACK_X + TRACK_W - percent.length() * 6 * TITLE_SCALE + TITLE_SCALE, 680, TITLE_SCALE, TEXT);
        }
        // (1200 + 4) / 24 gives 50 letters. Fifty cells, less the final gap, take 1196 units.
        int fits = (int) ((TRACK_W + MESSAGE_SCALE) / (6 * MESSAGE_SCALE));
        text(canvas, message.length() > fits ? message.substring(0, fits) : message, TRACK_X, 812, MESSAGE_SCALE, MESSAGE);
    }

    private static void text(Canvas canvas, String text, float x, float y, int scale, int argb) {
        for (int i = 0; i < text.length(); i++, x += 6 * scale) {
            int glyph = CHARS.indexOf(Character.toUpperCase(text.charAt(i)));
            // A space, or any other character outside CHARS, draws nothing but still takes a cell.
            if (glyph < 0) continue;
            for (int row = 0; row < 7; row++) {
                int bits = Character.digit(GLYPHS.charAt(glyph * 7 + row), 32);
                for (int column = 0; column < 5; column++) {
                    if ((bits >> (4 - column) & 1) != 0) canvas.rect(x + column * scale, y + row * scale, scale, scale, argb);
                }
            }
        }
    }
}
