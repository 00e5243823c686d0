package com.ralvorio.marketplace.ui

import com.ralvorio.promotions.domain.models.PromoAction

/**
 * Navigation intents of the marketplace promo page.
 */
public sealed interface MarketplacePromoNavigationEvent {

    /**
     * Close the marketplace promo page.
     */
    public data object ClosePage : MarketplacePromoNavigationEvent

    /**
     * Navigate to the cashback rewards onboarding screen.
     */
    public data object NavigateToCashbackRewardsOnboarding : MarketplacePromoNavigationEvent

    /**
     * Navigate to an in-app destination described by a [PromoAction.AppNavigation].
     */
    public data class NavigateWithAction(
        val action: PromoAction.AppNavigation,
        val listingId: String,
    ) : MarketplacePromoNavigationEvent

    /**
     * Open a URL in a custom tab.
     */
    public data class NavigateToUrlInCustomTab(val url: String) : MarketplacePromoNavigationEvent

    /**
     * Open a URL.
     */
    public data class NavigateToUrl(val url: String) : MarketplacePromoNavigationEvent
}
