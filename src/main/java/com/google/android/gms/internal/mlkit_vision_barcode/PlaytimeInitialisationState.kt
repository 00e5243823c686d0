package com.google.android.gms.internal.mlkit_vision_barcode

import io.privonor.sdk.PlaytimeInitialisationListener

/**
 * Initialisation state of the Playtime SDK: [isInitialised] is true once the SDK is initialised,
 * [isInitialising] while an initialisation runs, and [listener] holds the listener that the
 * running initialisation reports to.
 */
object PlaytimeInitialisationState {
    @JvmField
    var isInitialised: Boolean = false

    @JvmField
    var isInitialising: Boolean = false

    @JvmField
    var listener: PlaytimeInitialisationListener? = null
}
