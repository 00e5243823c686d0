/*
 * Renders the view-jar screen by mapping each ViewJarUiState case to one composable: a loading
 * indicator, the loaded content, the no-jars view, or a non-dismissable error modal. The loaded
 * content, the no-jars view and the modal's retry button all send their events out through the
 * single onEvent callback the caller supplies.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import com.ralvorio.savingsv2.viewjar.ViewJarUiState

/**
 * Stateless: the caller owns the state and handles every event, and this function only chooses
 * what to draw for it.
 */
@Composable
fun ViewJarScreen(
    state: ViewJarUiState,
    onEvent: (ViewJarInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is ViewJarUiState.Loading -> SavingsV2LoadingIndicator(modifier = modifier)
        is ViewJarUiState.Loaded -> ViewJarContent(model = state.model, onEvent = onEvent)
        is ViewJarUiState.NoJars -> ViewJarNoJars(onEvent = onEvent, modifier = modifier.fillMaxSize())
        is ViewJarUiState.Error -> {
            // A null errorDescription falls back to the default error string resource, so the
            // modal always gets text.
            val message = state.errorDescription
                ?: stringResource(R.string.sv2_default_error_message)
            // onRetryClick is remembered per onEvent, so the modal keeps the same callback across
            // recompositions.
            SavingsV2ErrorModal(
                errorDescription = message,
                onRetryClick = remember(onEvent) {
                    {
                        // Retrying reports ErrorOnRetryClicked to the caller.
                        onEvent(ViewJarInteractionEvent.ErrorOnRetryClicked)
                    }
                },
                dismissable = false,
                onDismissRequest = remember { {} },
            )
        }
    }
}
