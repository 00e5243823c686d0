/*
 * Renders ProgressiveMaxTracker with no scenario, activeIndex 6 and averageReceivedAmount 25000.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerNoScenarioPreview() {
    // The arguments match the activeIndex 5 variant except for the index, so only the active index
    // differs between the two.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                activeIndex = 6,
                milestoneAmounts = milestoneAmounts,
                averageReceivedAmount = 25000
            )
        )
    )
}
