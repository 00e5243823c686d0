/*
 * Renders ProgressiveMaxTracker in the BelowDepositThreshold scenario at activeIndex 2, with a
 * lower received amount.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerPresentation
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerScenario
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState

@Composable
fun ProgressiveMaxTrackerBelowThresholdAltPreview() {
    // receivedAmount 17500 against maxValue 50000 is 35 percent. The other function in this
    // scenario passes 25000 of 50000, or half, at activeIndex 5.
    ProgressiveMaxTracker(
        state = ProgressiveMaxUiState.Content(
            presentation = ProgressiveMaxTrackerPresentation(
                scenario = ProgressiveMaxTrackerScenario.BelowDepositThreshold,
                activeIndex = 2,
                milestoneAmounts = milestoneAmounts,
                receivedAmount = 17500,
                maxValue = 50000
            )
        )
    )
}
