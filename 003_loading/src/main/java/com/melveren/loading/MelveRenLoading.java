/*
 * Registers the mod under the id melveren_loading; the class holds only that id.
 */
package com.melveren.loading;

import net.minecraftforge.fml.common.Mod;

@Mod("melveren_loading")
public final class MelveRenLoading {
    public static final String MOD_ID = "melveren_loading";
}
