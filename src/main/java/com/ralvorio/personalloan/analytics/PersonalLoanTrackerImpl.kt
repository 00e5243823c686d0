/*
 * Sends personal loan screen-view and click events through TrackingManager, and tags each event
 * with the funnel type given when the tracker is created. Dagger builds instances through the
 * assisted Factory: it injects TrackingManager and takes the funnel type as an argument at
 * creation time. Each public method sets fixed screen and element names and then hands off to one
 * of two private helpers, which add the properties map.
 */
package com.ralvorio.personalloan.analytics

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PersonalLoanTrackerImpl @AssistedInject constructor(
    private val trackingManager: TrackingManager,
    @Assisted private val funnelType: PersonalLoanFunnelType
) : PersonalLoanTracker {
    override fun trackLandingPageViewed() {
        trackScreenView("AmOne Offer Landing Page")
    }

    override fun trackTransferredPageCtaClicked(
        buttonContext: PersonalLoanButtonContext
    ) {
        // Click events carry both funnelType and the button label. For example, CLOSE from a
        // tracker created with PROMO_CARD sends buttonContext "Close" and funnelType "promo card".
        trackClickEvent(
            screenName = "AmOne Offer Transferred Page",
            elementName = "AmOne Offer Transferred Page CTA",
            buttonContext = buttonContext.analyticsName
        )
    }

    override fun trackLandingPageCtaClicked(
        buttonContext: PersonalLoanButtonContext
    ) {
        trackClickEvent(
            screenName = "AmOne Offer Landing Page",
            elementName = "AmOne Offer Landing Page CTA",
            buttonContext = buttonContext.analyticsName
        )
    }

    override fun trackDisclosuresViewed() {
        trackScreenView("AmOne Offer Disclosures BottomSheet")
    }

    override fun trackTransferredPageViewed() {
        trackScreenView("AmOne Offer Transferred Page")
    }

    override fun trackDisclosuresCtaClicked(
        buttonContext: PersonalLoanButtonContext
    ) {
        trackClickEvent(
            screenName = "AmOne Offer Disclosures BottomSheet",
            elementName = "AmOne Offer Disclosures BottomSheet CTA",
            buttonContext = buttonContext.analyticsName
        )
    }

    /**
     * Uses the same funnelType key as trackScreenView, so click and view events can be grouped by
     * funnel under one property.
     */
    private fun trackClickEvent(
        screenName: String,
        elementName: String,
        buttonContext: String
    ) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = elementName,
            screenName = screenName,
            properties = mapOf(
                "funnelType" to funnelType.analyticsName,
                "buttonContext" to buttonContext
            )
        )
    }

    private fun trackScreenView(screenName: String) {
        // Screen views carry only funnelType, since no button is involved.
        val trackingMap = mapOf(
            "funnelType" to funnelType.analyticsName,
        )

        trackingManager.trackScreenViewWithDefaults(
            screenName = screenName,
            properties = trackingMap
        )
    }

    @AssistedFactory
    interface Factory : PersonalLoanTracker.Factory
}
