/*
 * Renders ProgressiveMaxTracker with no scenario, activeIndex 5 and averageReceivedAmount 25000.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerNoScenarioAltPreview() {
    // This differs from the no-scenario function using activeIndex 6 only in that index. All
    // omitted fields take their defaults.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                activeIndex = 5,
                milestoneAmounts = milestoneAmounts,
                averageReceivedAmount = 25000
            )
        )
    )
}
