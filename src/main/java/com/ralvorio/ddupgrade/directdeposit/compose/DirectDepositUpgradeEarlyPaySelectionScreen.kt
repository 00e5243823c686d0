/*
 * Lays out the early-pay step of the direct deposit upgrade flow as a full-screen, 16dp-padded
 * column: a header, then the main content, both reading the same UpgradeFlowState. The screen
 * keeps no state of its own; it hands every user event back to the caller through the callbacks.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DirectDepositUpgradeEarlyPaySelectionScreen(
    state: UpgradeFlowState,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
    onTransferTypeSelected: (TransferType) -> Unit,
    onHomeClick: () -> Unit,
    onUpdatePayPeriodDetailsClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
            .semantics { testTagsAsResourceId = true }
    ) {
        // The header gets only the home and pay-period callbacks; the main content gets continue,
        // skip and transfer-type selection.
        DirectDepositUpgradeEarlyPaySelectionScreenHeader(
            state,
            { onHomeClick() },
            { onUpdatePayPeriodDetailsClick() },
        )
        DirectDepositUpgradeEarlyPaySelectionScreenMainContent(
            state = state,
            onContinueClick = onContinueClick,
            onSkipClick = onSkipClick,
            onTransferTypeSelected = onTransferTypeSelected,
        )
    }
}
