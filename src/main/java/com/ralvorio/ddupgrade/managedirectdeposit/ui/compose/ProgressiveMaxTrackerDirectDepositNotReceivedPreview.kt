/*
 * Renders ProgressiveMaxTracker in the DirectDepositNotReceived scenario with receivedAmount 15000
 * and the shared milestoneAmounts.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerScenario
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerDirectDepositNotReceivedPreview() {
    // Apart from the scenario, these arguments match the BrokenStreak function, so any difference
    // between the two renders comes from the scenario alone.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                scenario = ProgressiveMaxTrackerScenario.DirectDepositNotReceived,
                milestoneAmounts = milestoneAmounts,
                receivedAmount = 15000
            )
        )
    )
}
