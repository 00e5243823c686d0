/*
 * Renders ProgressiveMaxTracker in the Content state with no scenario set, activeIndex 2 and an
 * extra additionalPayAmount.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerAdditionalPreview() {
    // The average of 17500 plus the additional 7500 gives 25000, which is the
    // averageReceivedAmount the no-scenario functions pass.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                activeIndex = 2,
                milestoneAmounts = milestoneAmounts,
                averageReceivedAmount = 17500,
                additionalPayAmount = 7500
            )
        )
    )
}
