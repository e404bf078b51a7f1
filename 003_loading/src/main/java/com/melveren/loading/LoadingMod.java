package com.melveren.loading;

import net.minecraftforge.fml.common.Mod;

/**
 * MelveRen Loading Screen entry point.
 *
 * <p>This class exists only to register the mod with FML so its jar gets
 * loaded; the splash hook itself is installed by {@link SplashTransformer}.
 */
@Mod(
        modid = "melveren_loading",
        name = "MelveRen Loading Screen",
        version = "1.1.2",
        clientSideOnly = true,
        acceptableRemoteVersions = "*"
)
public final class LoadingMod {
}
