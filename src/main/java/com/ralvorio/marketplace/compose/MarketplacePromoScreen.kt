/*
 * Picks the promo UI for the current state and turns system back presses into close requests.
 * Loading shows the loader and Loaded delegates to the loaded screen. Error shows a modal whose
 * confirm retries and whose dismiss closes.
 */
package com.ralvorio.marketplace.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent
import com.ralvorio.marketplace.ui.MarketplacePromoUiState

@Composable
fun PromoScreen(
    uiState: MarketplacePromoUiState,
    onEvent: (MarketplacePromoInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The handler is registered ahead of the state branch, so back sends CloseRequested in every
    // state.
    BackHandler {
        onEvent(MarketplacePromoInteractionEvent.CloseRequested)
    }

    when (uiState) {
        MarketplacePromoUiState.Loading -> {
            // The loader is called without the caller's modifier; only the loaded branch receives
            // it.
            LoadingIndicator()
        }
        is MarketplacePromoUiState.Loaded -> {
            PromoLoadedScreen(
                loaded = uiState,
                onEvent = onEvent,
                modifier = modifier
            )
        }
        MarketplacePromoUiState.Error -> {
            MarketplacePromoErrorModal(
                onConfirm = { onEvent(MarketplacePromoInteractionEvent.RetryRequested) },
                onDismiss = { onEvent(MarketplacePromoInteractionEvent.CloseRequested) }
            )
        }
    }
}
