/*
 * Tests the loading overlay under melveren_loading's mixins. loadingOverlay reads the frame that
 * the game wrote in startGame. rules runs inGame in the launcher's class loader, so
 * FoundryRenderer and the graphics class are loaded through Mixin.
 */
package com.melveren.loading;

import static com.melveren.loading.Frames.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.*;
import stubs.launcher.Launcher;

class OverlayTest {
    @BeforeAll
    static void startGame() throws Throwable { Main.main(new String[] {"target/frames"}); }

    @Test
    void loadingOverlay() throws Exception { assertScreen(frame("loading_overlay.png"), 0.6f, PREPARING); }

    @Test
    void rules() throws Throwable { Launcher.run("melveren_loading.mixins.json", OverlayTest.class.getName(), "inGame"); }

    static void inGame() {
        FoundryRenderer renderer = new FoundryRenderer();
        GuiGraphicsExtractor back = new GuiGraphicsExtractor(854, 480), done = new GuiGraphicsExtractor(854, 480);
        renderer.render(back, 0.8f);
        // After 0.8, a lower 0.2 and then a NaN must not pull the bar back: fill still shows at
        // 0.7, and track shows at 0.9.
        renderer.render(back, 0.2f);
        renderer.render(back, Float.NaN);
        assertEquals(FILL, bar(back.image, 0.7f));
        assertEquals(TRACK, bar(back.image, 0.9f));
        renderer.render(done, 1f);
        assertEquals(READY, messageLength(done.image));
    }
}
