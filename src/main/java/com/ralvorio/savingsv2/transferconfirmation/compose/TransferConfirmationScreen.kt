/*
 * Renders the transfer confirmation screen from a UI state, picking content, a loading indicator
 * or a blocking error modal. User actions flow back to the caller only through onEvent, which
 * receives TransferConfirmationInteractionEvent values.
 */
package com.ralvorio.savingsv2.transferconfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationInteractionEvent
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationUiState

@Composable
fun TransferConfirmationScreen(
    state: TransferConfirmationUiState,
    onEvent: (TransferConfirmationInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each state branch draws exactly one thing. Content gets its model plus the same onEvent
    // callback, so its interactions go to the caller as well.
    when (state) {
        is TransferConfirmationUiState.Content -> TransferConfirmationContent(
            model = state.model,
            onEvent = onEvent,
        )

        // Loading is matched by value rather than with is, so it is a single object and not a
        // class.
        TransferConfirmationUiState.Loading -> SavingsV2LoadingIndicator()
        is TransferConfirmationUiState.Error ->
            with(state.errorDescription ?: stringResource(id = R.string.v2_something_went_wrong)) {
                // The description falls back to the generic v2_something_went_wrong string when
                // errorDescription is null. The modal is not dismissable, and retry sends
                // ErrorModalRetryClicked.
                SavingsV2ErrorModal(
                    errorDescription = this,
                    onRetryClick = { onEvent(TransferConfirmationInteractionEvent.ErrorModalRetryClicked) },
                    dismissable = false,
                )
            }
    }
}
