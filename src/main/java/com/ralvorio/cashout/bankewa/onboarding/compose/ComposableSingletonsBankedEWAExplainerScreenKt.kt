/*
 * Keeps the explainer preview body as a stored composable lambda that the preview passes to the
 * themed surface.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsBankedEWAExplainerScreenKt {
    val explainerContent: @Composable () -> Unit = {
        BankedEWAExplainerScreenPreviewContent()
    }
}
