/*
 * Builds the analytics page and element names for one marketplace offer when the object is
 * constructed. The listing id must be one of the three keys in supportedOffers. Any other id makes
 * error throw IllegalStateException, so no half-filled instance can exist.
 */
package com.ralvorio.marketplace.analytics

import com.ralvorio.data.marketplace.template.domain.models.Offer

internal data class MarketplacePromoAnalyticsNames(val listingId: String) {
    val landingPage: String
    val landingPageCta: String
    val disclosure: String
    val disclosuresBottomSheetCta: String
    val webviewOpened: String
    val ctaLabel: String
    val secondaryButton: String

    init {
        val offerName = supportedOffers[listingId] ?: error("Offer with id $listingId is not supported")
        landingPage = "$offerName Landing Page"
        landingPageCta = "$landingPage CTA"
        "$offerName Learn More and T&C"
        "$offerName Learn More and T&C CTA"
        disclosure = "$offerName Disclosure"
        disclosuresBottomSheetCta = "$offerName Disclosures BottomSheet CTA"
        webviewOpened = "$offerName Webview Opened"
        // Example: for the Previ listing, ctaLabel is "Previ Offer Landing Page CTA". For the
        // Upside listing, it is "Upside Landing Page Tertiary CTA".
        ctaLabel = if (listingId == Offer.PREVI_MOBILE.listingId) landingPageCta else "$landingPage Tertiary CTA"
        secondaryButton = if (listingId == Offer.PREVI_MOBILE.listingId) "View disclosure" else "Tertiary Button"
    }

    private companion object {
        private val supportedOffers = mapOf(
            Offer.CASHBACK_REWARDS.listingId to "Upside",
            Offer.AFFORDABLE_BENEFITS.listingId to "Avibra Offer",
            Offer.PREVI_MOBILE.listingId to "Previ Offer"
        )
    }
}
