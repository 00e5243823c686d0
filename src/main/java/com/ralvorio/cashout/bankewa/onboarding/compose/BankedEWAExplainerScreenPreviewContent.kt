/*
 * Draws ExplainerContent with two empty lambdas, so both of its callbacks do nothing.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import androidx.compose.runtime.Composable

@Composable
internal fun BankedEWAExplainerScreenPreviewContent() {
    ExplainerContent(
        { },
        { }
    )
}
