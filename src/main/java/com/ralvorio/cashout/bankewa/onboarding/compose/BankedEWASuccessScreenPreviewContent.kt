/*
 * Draws SuccessContent with one empty lambda, so its callback does nothing.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.Composable

@Composable
internal fun BankedEWASuccessScreenPreviewContent() {
    SuccessContent(
        { }
    )
}
