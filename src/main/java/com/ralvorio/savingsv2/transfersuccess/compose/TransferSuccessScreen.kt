/*
 * Picks what the success screen shows from the UI state: the content page, a loading indicator or
 * a blocking error modal. Actions from both the content and the error modal go through the same
 * onEvent callback. A preview renders Content states supplied by a parameter provider.
 */
package com.ralvorio.savingsv2.transfersuccess.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessInteractionEvent
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessUiState

@Composable
fun TransferSuccessScreen(
    state: TransferSuccessUiState,
    onEvent: (TransferSuccessInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading is matched as a single object, while Content and Error are matched by type so that
    // their model and errorDescription can be read.
    when (state) {
        is TransferSuccessUiState.Content -> TransferSuccessContent(
            model = state.model,
            onEvent = onEvent,
        )

        TransferSuccessUiState.Loading -> SavingsV2LoadingIndicator()

        is TransferSuccessUiState.Error -> SavingsV2ErrorModal(
            errorDescription = state.errorDescription ?: stringResource(R.string.mp_something_went_wrong),
            onRetryClick = { onEvent(TransferSuccessInteractionEvent.ErrorModalRetryClicked) },
            dismissable = false,
        )
    }
}

/**
 * Renders each Content state from the provider inside themedSurface, with an event handler that
 * does nothing.
 */
@Preview
@Composable
private fun TransferSuccessScreen_Loaded_Preview(
    @PreviewParameter(TransferSuccessScreenPreviewParametersProvider::class) state: TransferSuccessUiState.Content,
) {
    themedSurface {
        TransferSuccessScreen(
            state = state,
            onEvent = {},
        )
    }
}
