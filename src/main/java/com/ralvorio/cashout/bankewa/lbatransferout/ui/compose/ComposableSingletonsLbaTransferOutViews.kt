/*
 * Holds one composable lambda keyed 182175218 that wraps the shared
 * LbaTransferOutViewsLambda182175218 instance, and its init also forces static initialization of
 * LbaTransferOutViewsLambda624007111.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletonsLbaTransferOutViews {

    @JvmField
    val lambda182175218: ComposableLambdaImpl = ComposableLambdaImpl(182175218, false, LbaTransferOutViewsLambda182175218.INSTANCE)

    init {
        LbaTransferOutViewsLambda624007111.classInitMarker
    }
}
