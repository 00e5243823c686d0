/*
 * Reports marketplace promo events for one offer and funnel through TrackingManager. The names
 * come from MarketplacePromoAnalyticsNames, built once per tracker, so an unsupported listing id
 * makes the factory's create throw. Click methods go through sendEvent as element interactions
 * with funnelType, buttonContext and an optional buttonLabel. View methods go through
 * trackPageView as screen views that carry only funnelType.
 */
package com.ralvorio.marketplace.analytics

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class MarketplacePromoTrackerImpl @AssistedInject constructor(
    private val trackingManager: TrackingManager,
    @Assisted listingId: String,
    @Assisted private val funnelType: MarketplacePromoFunnel
) : MarketplacePromoTracker {
    private val analyticsNames = MarketplacePromoAnalyticsNames(listingId)

    private fun sendEvent(
        pageName: String,
        elementName: String,
        buttonContext: String?,
        additionalData: Map<String, String?> = emptyMap(),
    ) {

        // additionalData is added after the base map, so a key there such as funnelType would
        // replace the base value. buttonContext stays in the map even when it is null.
        val fullData = mapOf(
            FUNNEL_TYPE to funnelType.analyticsName,
            BUTTON_CONTEXT to buttonContext,
            ) + additionalData

        // Marketplace template events are sent as element interactions
        trackingManager.trackElementInteractionWithDefaults(
            elementName,
            pageName,
            fullData
        )
    }

    private fun trackPageView(pageName: String) {
        val fullData = mapOf(
            FUNNEL_TYPE to funnelType.analyticsName,
        )

        trackingManager.trackScreenViewWithDefaults(
            screenName = pageName,
            properties = fullData
        )
    }

    /**
     * Uses the same page and element names as trackLandingPageCtaClick but also sends the button
     * label. A null screen or button is passed on as a null value rather than dropped.
     */
    override fun trackButtonClick(screen: String?, button: String?) {
        sendEvent(
            pageName = analyticsNames.landingPage,
            elementName = analyticsNames.landingPageCta,
            buttonContext = screen,
            additionalData = mapOf(BUTTON_LABEL to button)
        )
    }

    override fun trackDisclosureCtaClick(screen: String) {
        sendEvent(
            pageName = analyticsNames.disclosure,
            elementName = analyticsNames.disclosuresBottomSheetCta,
            buttonContext = screen
        )
    }

    override fun trackWebviewOpened() {
        trackPageView(analyticsNames.webviewOpened)
    }

    override fun trackLandingPageViewed() {
        trackPageView(analyticsNames.landingPage)
    }

    override fun trackLandingPageCtaClick(screen: String) {
        sendEvent(
            pageName = analyticsNames.landingPage,
            elementName = analyticsNames.landingPageCta,
            buttonContext = screen,
        )
    }

    /**
     * For the Previ listing, this sends element "Previ Offer Landing Page CTA" with buttonContext
     * "View disclosure". Other offers send their Tertiary CTA name with "Tertiary Button".
     */
    override fun trackTertiaryClick(value: String) {
        sendEvent(
            pageName = analyticsNames.landingPage,
            elementName = analyticsNames.ctaLabel,
            buttonContext = analyticsNames.secondaryButton,
            additionalData = mapOf(BUTTON_LABEL to value)
        )
    }

    private companion object {
        private const val FUNNEL_TYPE = "funnelType"
        private const val BUTTON_CONTEXT = "buttonContext"
        private const val BUTTON_LABEL = "buttonLabel"
    }

    interface Factory : MarketplacePromoTracker.Factory
}
