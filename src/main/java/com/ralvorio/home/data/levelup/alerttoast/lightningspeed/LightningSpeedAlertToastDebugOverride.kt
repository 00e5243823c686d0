/*
 * Shared in-process debug state: a mutable list of option strings and a toast-type flow starting
 * at null.
 */
package com.ralvorio.home.data.levelup.alerttoast.lightningspeed

import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow

object LightningSpeedAlertToastDebugOverride {

    val debugOverrideOptions = ArrayList<String>()

    val debugOverrideState = MutableStateFlow<LightningSpeedAlertToastType?>(
        null
    )
}
