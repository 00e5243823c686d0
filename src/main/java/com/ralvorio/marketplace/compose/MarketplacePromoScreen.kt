package com.ralvorio.marketplace.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.marketplace.ui.MarketplacePromoEvent
import com.ralvorio.marketplace.ui.MarketplacePromoUiState

@Composable
fun PromoScreen(
    uiState: MarketplacePromoUiState,
    onEvent: (MarketplacePromoEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // This is registered for every state, so back presses always go out as BackPressed and never
    // use the default system back.
    BackHandler {
        onEvent(MarketplacePromoEvent.BackPressed)
    }

    when (uiState) {
        MarketplacePromoUiState.Loading -> {
            LoadingIndicator()
        }
        is MarketplacePromoUiState.Loaded -> {
            PromoLoadedScreen(
                loaded = uiState,
                onEvent = onEvent,
                modifier = modifier
            )
        }
        // Retry and exit send separate events. This screen does not change state itself, so the
        // handler decides what comes next.
        MarketplacePromoUiState.Error -> {
            MarketplacePromoErrorModal(
                onRetry = { onEvent(MarketplacePromoEvent.RetryClicked) },
                onExit = { onEvent(MarketplacePromoEvent.ExitClicked) }
            )
        }
    }
}
