/*
 * Preview content that draws SummaryScreen from the shared preview state as it is, with animation
 * on and all three callbacks as no-ops.
 */
package com.ralvorio.cashout.redesign.summary.compose

import androidx.compose.runtime.Composable

internal val summaryScreenPendingVerificationContent: @Composable () -> Unit = {
    SummaryScreen(
        state = previewTransferOutState,
        showAnimation = true,
        onContactSupportPress = {},
        onContinuePress = {},
        onTurnOnNotificationClick = {}
    )
}
