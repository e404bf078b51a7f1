/*
 * Client-only mod entry point; the class holds no code.
 */
package com.melveren.loading;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = "melveren_loading", dist = Dist.CLIENT)
public final class MelveRenLoading {}
