package com.ralvorio.cashout.transferout.ui.transferspeed

object ComposableSingletonsTransferSpeedViewKt {
    /**
     * Runs once, on first access to this object; the values read are discarded.
     */
    init {
        // Loads the preview content holders
        ComposableSingletonsTransferSpeedViewKt2.cacheKey
        ComposableSingletonsTransferSpeedViewKtLambda674260649_1.cacheKey
        ComposableSingletonsTransferSpeedViewKt1.cacheKey
    }
}
