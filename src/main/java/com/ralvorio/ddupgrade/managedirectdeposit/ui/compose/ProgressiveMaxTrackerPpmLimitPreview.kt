/*
 * Renders ProgressiveMaxTracker in the PpmLimit scenario at activeIndex 2 with
 * averageReceivedAmount 17500.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerScenario
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerPpmLimitPreview() {
    // additionalPayAvailable 150000 is set only here. The Additional function instead passes
    // additionalPayAmount 7500 with the same index and average.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                scenario = ProgressiveMaxTrackerScenario.PpmLimit,
                activeIndex = 2,
                milestoneAmounts = milestoneAmounts,
                averageReceivedAmount = 17500,
                additionalPayAvailable = 150000
            )
        )
    )
}
