/*
 * Shows the savings activity screen as one of three bodies, picked in priority order: a centred
 * loading indicator, a centred error modal, or a column with a header and the content. The filter
 * bottom sheet is composed after that choice in every state, driven by the state's
 * showFilterBottomSheet and selectedFilter. Every user action leaves through onInteractionEvent as
 * a SavingsActivityInteractionEvent, and the screen holds no state of its own.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityInteractionEvent

/**
 * Main Savings Activity screen composable
 */
@Composable
fun SavingsActivityScreen(
    state: SavingsActivityUiState,
    onInteractionEvent: (SavingsActivityInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {}
) {
    // Invoke the latest callback once when the screen enters composition
    val currentOnBack by rememberUpdatedState(onBack)
    // The effect is keyed on Unit, so it is not relaunched when a recomposition passes a new
    // onBack; reading through rememberUpdatedState still calls the most recently passed lambda,
    // and the default empty lambda does nothing.
    LaunchedEffect(Unit) {
        currentOnBack()
    }

    when {
        // Loading state
        state.isLoading -> {
            // isLoading is checked first, so a state that has isLoading true and also a non-null
            // error shows only the loader.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                SavingsV2LoadingIndicator()
            }
        }
        
        // Error state
        state.error != null -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Retry sends RefreshClicked, while dismissing the modal sends CloseClicked, the
                // same event as the header's back button.
                SavingsV2ErrorModal(
                    errorDescription = state.error,
                    onRetryClick = { onInteractionEvent(SavingsActivityInteractionEvent.RefreshClicked) },
                    onDismissRequest = { onInteractionEvent(SavingsActivityInteractionEvent.CloseClicked) }
                )
            }
        }
        
        // Main content
        else -> {
            // The caller's modifier goes on whichever root the branch picks; here the primary
            // surface colour is drawn behind both the header and the content.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(color = DS.colors.surface.primary.resolve())
            ) {
                SavingsActivityHeader(
                    onBackClick = { onInteractionEvent(SavingsActivityInteractionEvent.CloseClicked) },
                    onFilterClick = { onInteractionEvent(SavingsActivityInteractionEvent.FilterClicked) }
                )

                SavingsActivityContent(
                    state = state,
                    onInteractionEvent = onInteractionEvent
                )
            }
        }
    }

    // Filter bottom sheet
    SavingsActivityFilterBottomSheet(
        showing = state.showFilterBottomSheet,
        selectedFilter = state.selectedFilter,
        onEvent = onInteractionEvent
    )
}
