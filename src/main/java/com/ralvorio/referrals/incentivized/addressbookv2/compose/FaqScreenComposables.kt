/*
 * Wraps the two FAQ content dispatchers in static composable lambdas, each calling its dispatcher
 * with a fixed key.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable

internal object FaqScreenComposables {

    @JvmField
    val lambda1: @Composable () -> Unit =
        { FaqContentOne.dispatch(91041) }

    @JvmField
    val lambda2: @Composable () -> Unit =
        { FaqContentTwo.dispatch(56605) }
}
