package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

import androidx.compose.runtime.internal.d

object ComposableSingletonsLbaTransferOutViews {

    @JvmField
    val lambda182175218: d = d(LbaTransferOutViewsLambda182175218.INSTANCE, 182175218, false)

    /**
     * Reading the marker makes the other lambda class initialize first.
     */
    init {
        LbaTransferOutViewsLambda624007111.classInitMarker
    }
}
