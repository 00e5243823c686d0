/*
 * Renders ProgressiveMaxTracker in the BelowDepositThreshold scenario at activeIndex 5, using the
 * shared milestoneAmounts list.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerScenario
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerBelowDepositThresholdPreview() {
    // receivedAmount 25000 is half of maxValue 50000. The other BelowDepositThreshold function
    // passes 17500, which is 35 percent of the same maximum.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                scenario = ProgressiveMaxTrackerScenario.BelowDepositThreshold,
                activeIndex = 5,
                milestoneAmounts = milestoneAmounts,
                receivedAmount = 25000,
                maxValue = 50000
            )
        )
    )
}
