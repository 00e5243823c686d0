/*
 * Renders ProgressiveMaxTracker in the BrokenStreak scenario, passing only milestoneAmounts and a
 * receivedAmount of 15000.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerScenario
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerBrokenStreakPreview() {
    // activeIndex and maxValue are omitted, so the values declared as defaults in
    // ProgressiveMaxTrackerPresentation apply.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                scenario = ProgressiveMaxTrackerScenario.BrokenStreak,
                milestoneAmounts = milestoneAmounts,
                receivedAmount = 15000
            )
        )
    )
}
