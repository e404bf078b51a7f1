// Stand-in for Minecraft 1.20.1.
package com.mojang.logging;

import org.slf4j.*;

public final class LogUtils {
    /**
     * The name is fixed here; Minecraft's names the calling class.
     */
    public static Logger getLogger() { return LoggerFactory.getLogger("Minecraft"); }
}
