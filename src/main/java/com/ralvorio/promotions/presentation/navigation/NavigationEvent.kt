package com.ralvorio.promotions.presentation.navigation

/**
 * Navigation events for promotion actions.
 *
 * Represents what should happen when a user interacts with a promo card.
 */
sealed class NavigationEvent {
    /**
     * Navigate to a specific destination.
     */
    internal data class Navigate(val destination: PromoNavigationDestination) : NavigationEvent()

    /**
     * Special case: ignore navigation for cross-sell.
     */
    object IgnoreCrossSell : NavigationEvent()
}
