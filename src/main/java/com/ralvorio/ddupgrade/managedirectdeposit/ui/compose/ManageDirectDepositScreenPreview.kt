/*
 * Renders manageDirectDepositScreen in the Loading state with no-op event callbacks.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState

@Composable
fun ManageDirectDepositScreenPreview() {
    // The tracker lambda returns its input unchanged, and the trailing lambda is empty.
    manageDirectDepositScreen(
        state = ManageDirectDepositState.Loading,
        onUiInteractionReportRequired = {},
        onEvent = {},
        tracker = { it }
    ) {}
}
