/*
 * Declares the promo analytics calls. The assisted factory takes the listing id and entry funnel
 * at runtime, lets Dagger inject the other dependencies, and returns the concrete
 * MarketplacePromoTrackerImpl.
 */
package com.ralvorio.marketplace.analytics

import dagger.assisted.AssistedFactory

interface MarketplacePromoTracker {
    fun trackButtonClick(
        screen: String?,
        button: String?,
    )

    fun trackDisclosureCtaClick(screen: String)

    fun trackWebviewOpened()

    fun trackLandingPageViewed()

    fun trackLandingPageCtaClick(screen: String)

    fun trackTertiaryClick(value: String)

    @AssistedFactory
    interface Factory {
        fun create(
            listingId: String,
            entryPoint: MarketplacePromoFunnel
        ): MarketplacePromoTrackerImpl
    }
}
