/*
 * Picks what to draw from the UI state: the page content when Loaded, an error modal when Error,
 * and a loading indicator when Loading. In the error modal, retry and dismiss both send
 * ErrorModalDismissed, so the two actions cannot be told apart. The preview shows only the Loaded
 * case, with a handler that ignores events.
 */
package com.ralvorio.savingsv2.createnewjar.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.createnewjar.CreateNewJarInteractionEvent
import com.ralvorio.savingsv2.createnewjar.CreateNewJarUiState

@Composable
internal fun CreateNewJarScreen(
    state: CreateNewJarUiState,
    onEvent: (CreateNewJarInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is CreateNewJarUiState.Loaded -> CreateNewJarContent(model = state.model, onEvent = onEvent)
        is CreateNewJarUiState.Error -> SavingsV2ErrorModal(
            errorDescription = state.errorDescription,
            onRetryClick = { onEvent(CreateNewJarInteractionEvent.ErrorModalDismissed) },
            onDismissRequest = { onEvent(CreateNewJarInteractionEvent.ErrorModalDismissed) },
        )
        // Loading is matched by value rather than with is, so it is a single object with no data.
        CreateNewJarUiState.Loading -> SavingsV2LoadingIndicator()
    }
}

@Preview
@Composable
private fun CreateNewJarScreen_Loaded_Preview(
    @PreviewParameter(CreateNewJarModelPreviewParamProvider::class) loaded: CreateNewJarUiState.Loaded,
) {
    // The screen is wrapped in the themed surface so the preview draws with the design system
    // theme.
    themedSurface {
        CreateNewJarScreen(state = loaded, onEvent = {})
    }
}
