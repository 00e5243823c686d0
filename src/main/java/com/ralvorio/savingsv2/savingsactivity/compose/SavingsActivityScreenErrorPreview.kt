/*
 * Renders the full SavingsActivityScreen from a state that is not loading and carries an error
 * message, with interaction events ignored, so the error presentation can be viewed alone.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState

private object SavingsActivityScreenErrorPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state =
            SavingsActivityUiState(
                isLoading = false,
                error = "Unable to load savings activity. Please try again.",
            )

        SavingsActivityScreen(
            state = state,
            onInteractionEvent = {},
        )
    }
}
