/*
 * Hands the whole UI state, the interaction callback and the caller's modifier straight to
 * SavingsTransactionList, adding no layout, state or logic of its own.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityInteractionEvent

@Composable
fun SavingsActivityContent(
    state: SavingsActivityUiState,
    onInteractionEvent: (SavingsActivityInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    SavingsTransactionList(
        state = state,
        onInteractionEvent = onInteractionEvent,
        modifier = modifier,
    )
}
