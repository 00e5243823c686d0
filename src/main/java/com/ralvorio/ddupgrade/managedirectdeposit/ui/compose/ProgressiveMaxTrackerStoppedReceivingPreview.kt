/*
 * Renders ProgressiveMaxTracker in the StoppedReceivingDepositsAfterFullStreak scenario with
 * averageReceivedAmount 25000.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerScenario
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerStoppedReceivingPreview() {
    // No activeIndex is passed, so the default index of the presentation applies. The average of
    // 25000 matches the no-scenario functions, unlike the receivedAmount of 15000 in BrokenStreak.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                scenario = ProgressiveMaxTrackerScenario.StoppedReceivingDepositsAfterFullStreak,
                milestoneAmounts = milestoneAmounts,
                averageReceivedAmount = 25000
            )
        )
    )
}
