package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDBelowThresholdState

/**
 * Name: DDBelowThresholdManualScreenPreview
 *
 * Description: Preview for the manual variant of the below threshold screen
 */
private val DDBelowThresholdManualScreenPreview: @Composable () -> Unit = {
    val belowThresholdState = DDBelowThresholdState(
        loading = false,
        routingNumber = "123456789",
        accountNumber = "987654321"
    )

    BelowThresholdManualScreenContent(belowThresholdState, {}, {}, {}, {}, {})
}
