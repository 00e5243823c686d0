package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDBelowThresholdState

/**
 * Name: DDBelowThresholdScreenPreview
 *
 * Description: Preview for the below threshold screen
 */
private val DDBelowThresholdScreenPreview: @Composable () -> Unit = {
    val belowThresholdState = DDBelowThresholdState(
        loading = false,
        ddThresholdAmount = "$500",
        routingNumber = "123456789",
        accountNumber = "123456789"
    )

    Header(belowThresholdState, {}, {}, {})
}
