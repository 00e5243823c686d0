/*
 * Preview content that draws SummaryScreen from the shared preview state, with its pull-forward
 * type switched to USE_NEXT_DAY_LIMIT.
 */
package com.ralvorio.cashout.redesign.summary.compose

import androidx.compose.runtime.Composable
import com.ralvorio.datacashout.pullforward.models.PullForwardType

/**
 * Animation is on, and all three callbacks are empty lambdas, so presses have no effect.
 */
internal val summaryScreenUseNextDayLimitContent: @Composable () -> Unit = {
    SummaryScreen(
        state = previewTransferOutState.withPullForwardType(PullForwardType.USE_NEXT_DAY_LIMIT),
        showAnimation = true,
        onContactSupportPress = {},
        onContinuePress = {},
        onTurnOnNotificationClick = {}
    )
}
