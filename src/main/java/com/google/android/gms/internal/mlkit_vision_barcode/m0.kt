package com.google.android.gms.internal.mlkit_vision_barcode

import io.privonor.sdk.PlaytimeInitialisationListener

/**
 * Initialisation state of the Playtime SDK, under the short name its readers use: [b] is true once
 * the SDK is initialised, [c] while an initialisation runs, and [d] holds the listener that the
 * running initialisation reports to.
 */
object m0 {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false

    @JvmField
    var d: PlaytimeInitialisationListener? = null
}
