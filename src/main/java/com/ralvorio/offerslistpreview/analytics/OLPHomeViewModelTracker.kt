/*
 * Builds offers-list-preview home analytics events and sends them through the tracking manager's
 * logging helper. Each event method fills the event parameters from its inputs and reports the
 * whole enrolled-offer list. It also reports one enrollment flag, which the enrollment mapper
 * computes unless the card data supplies it. Card-based events get their offer provider from the
 * companion's resolveProviderName, while the tab-press overload always reports "RalvoRio". The
 * class keeps no state beyond its two collaborators.
 */
package com.ralvorio.offerslistpreview.analytics

import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedOffersListPreviewCardButtonParameters
import com.ralvorio.tracking.models.UserViewedOffersListPreviewCardParameters

/**
 * The enrollment mapper decides isProductEnrollment whenever no explicit flag is given. In the tab
 * overload a null offerId skips that lookup and reports false.
 */
class OLPHomeViewModelTracker(
    internal val trackingManager: TrackingManager,
    private val enrollmentMapper: com.ralvorio.offerslistpreview.analytics.ProductEnrollmentAnalyticsNameMapper,
) {
    /**
     * Fires `UserPressedOffersListPreviewCardButton` for a pressed top nav tab,
     * using the tab label as button text, card title and card name.
     */
    @Suppress("DEPRECATION")
    fun trackCardButtonPressed(
        tabName: String,
        cardPosition: Int,
        enrolledOffers: List<String>,
        offerId: String?,
    ) = trackingManager.trackWithLoggingParams(
        AnalyticsEvent.UserPressedOffersListPreviewCardButton,
        UserPressedOffersListPreviewCardButtonParameters(
            buttonContext = "Top Nav Tabs",
            offerProvider = "RalvoRio",
            buttonName = tabName,
            screenName = "Offers List Preview - Home",
            cardPosition = cardPosition,
            cardType = tabName,
            productEnrollment = enrolledOffers,
            isProductEnrollment = offerId?.let { enrollmentMapper.isEnrolled(it, enrolledOffers) } ?: false,
            cardName = tabName,
            topNavTab = tabName,
        ),
    )

    /**
     * Fires `UserViewedOffersListPreviewCard` for a card shown on a tab. Without an explicit
     * productEnrollment flag, the card's offer id is looked up among the enrolled offers.
     */
    fun trackCardViewed(data: OLPCardAnalyticsData, enrolledOffers: List<String>) =
        trackingManager.trackWithLoggingParams(
            AnalyticsEvent.UserViewedOffersListPreviewCard,
            UserViewedOffersListPreviewCardParameters(
                cardType = data.cardName,
                cardName = data.cardName,
                screenName = "Offers List Preview - Home",
                topNavTab = data.topNavTab,
                offerProvider = resolveProviderName(data.offerId, data.cardName),
                productEnrollment = enrolledOffers,
                cardPosition = data.cardPosition,
                isProductEnrollment = data.productEnrollment ?: enrollmentMapper.isEnrolled(data.offerId, enrolledOffers),
                cardText = data.cardText,
            ),
        )

    /**
     * Fires `UserPressedOffersListPreviewCardButton` for a card's button, with the card's CTA text
     * as the button name.
     */
    @Suppress("DEPRECATION")
    fun trackCardButtonPressed(data: OLPCardAnalyticsData, enrolledOffers: List<String>) =
        trackingManager.trackWithLoggingParams(
            AnalyticsEvent.UserPressedOffersListPreviewCardButton,
            UserPressedOffersListPreviewCardButtonParameters(
                buttonContext = "Card",
                offerProvider = resolveProviderName(data.offerId, data.cardName),
                buttonName = data.ctaText,
                screenName = "Offers List Preview - Home",
                cardPosition = data.cardPosition,
                cardType = data.cardName,
                productEnrollment = enrolledOffers,
                isProductEnrollment = data.productEnrollment ?: enrollmentMapper.isEnrolled(data.offerId, enrolledOffers),
                cardName = data.cardName,
                topNavTab = data.topNavTab,
            ),
        )

    /**
     * Putting the provider lookup in the companion lets it be called as
     * OLPHomeViewModelTracker.resolveProviderName without a tracker instance.
     */
    companion object {
        // Partner offers whose provider is found by exact listing id. This table is checked before
        // any of the id-prefix rules.
        private val partnerDisplayNames: Map<String, String> = mapOf(
            Offer.PRIVONOR.listingId to "Privonor",
            Offer.AFFORDABLE_BENEFITS.listingId to "Avibra",
            Offer.PREVI_MOBILE.listingId to "Previ",
            Offer.CASHBACK_REWARDS.listingId to "Upside",
            Offer.AUTO_INSURANCE.listingId to "Insurify",
        )

        // Checks in order: exact partner listing id, then id prefix, then card name, else an empty
        // string. For example, offerId "personal-loan-x" gives "AmOne", and offerId "abc" with
        // card name "Credit Monitoring" passes every prefix check and gives "Experian". The !!
        // lookup only runs after the key was found in the map.
        fun resolveProviderName(offerId: String, actualCardName: String): String = when (offerId) {
            in partnerDisplayNames -> partnerDisplayNames[offerId]!!
            else -> when {
                offerId.startsWith("credit-monitoring-") -> "Experian"
                offerId.startsWith("personal-loan-") -> "AmOne"
                // Any of these three prefixes attributes the offer to the app's own provider name.
                offerId.startsWith("early-pay-") ||
                offerId.startsWith("ralvorio-card-") ||
                offerId.startsWith("savings-") -> "RalvoRio"
                // Catches credit monitoring cards whose id lacks the prefix. It matches the exact
                // label that AnalyticsCardNameMapper gives credit monitoring.
                actualCardName == "Credit Monitoring" -> "Experian"
                else -> ""
            }
        }
    }
}
