/*
 * Keeps two stored composable lambdas, one drawing the success description and one drawing the
 * success screen preview body.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsBankedEWASuccessScreenKt {
    val successDescription: @Composable () -> Unit = {
        BankedEWASuccessDescription()
    }
    val successPreviewContent: @Composable () -> Unit = {
        BankedEWASuccessScreenPreviewContent()
    }
}
