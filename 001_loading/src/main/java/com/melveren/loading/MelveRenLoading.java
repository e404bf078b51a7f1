/*
 * Declares the mod entry class under id melveren_loading; it has no members.
 */
package com.melveren.loading;

import net.minecraftforge.fml.common.Mod;

@Mod("melveren_loading")
public final class MelveRenLoading {
}
