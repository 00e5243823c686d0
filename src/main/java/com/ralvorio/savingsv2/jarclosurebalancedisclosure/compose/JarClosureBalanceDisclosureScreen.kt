/*
 * Chooses what to show from the UI state: loaded content, an error modal or a loading indicator.
 * All user actions leave through onEvent, and the screen keeps no state of its own.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureInteractionEvent
import androidx.compose.ui.Modifier
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureUiState

@Composable
fun JarClosureBalanceDisclosureScreen(
    state: JarClosureBalanceDisclosureUiState,
    onEvent: (JarClosureBalanceDisclosureInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each of the three states renders exactly one composable.
    when (state) {
        is JarClosureBalanceDisclosureUiState.Loaded -> {
            JarClosureBalanceDisclosureContent(
                model = state.model,
                onEvent = onEvent
            )
        }

        is JarClosureBalanceDisclosureUiState.Error -> {
            // Retrying sends ErrorModalDismissed, while dismissing the modal sends
            // ClosePageRequested, the same event as the page's back and close actions.
            SavingsV2ErrorModal(
                errorDescription = state.errorDescription,
                onRetryClick = {
                    onEvent(JarClosureBalanceDisclosureInteractionEvent.ErrorModalDismissed)
                },
                onDismissRequest = {
                    onEvent(JarClosureBalanceDisclosureInteractionEvent.ClosePageRequested)
                }
            )
        }

        is JarClosureBalanceDisclosureUiState.Loading -> {
            SavingsV2LoadingIndicator()
        }
    }
}
