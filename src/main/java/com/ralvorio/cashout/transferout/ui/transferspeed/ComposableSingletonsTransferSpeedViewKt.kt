/*
 * Object whose init block reads three preview classes' cacheKey values, so their companions
 * initialize when this object first loads.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

object ComposableSingletonsTransferSpeedViewKt {
    init {
        // Loads the preview content holders
        TransferSpeedDefaultPreview.cacheKey
        TransferSpeedLightningSelectedPreview.cacheKey
        TransferSpeedLightningDisabledPreview.cacheKey
    }
}
