/*
 * Renders SavingsActivityScreen with isLoading set to true and no error, discarding interaction
 * events, so the loading presentation can be viewed in isolation.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState

private object SavingsActivityScreenLoadingPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state =
            SavingsActivityUiState(
                isLoading = true,
                error = null,
            )

        SavingsActivityScreen(
            state = state,
            onInteractionEvent = {},
        )
    }
}
