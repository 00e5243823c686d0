/*
 * Turns each auto refinance funnel event into a screen view or element interaction sent through
 * the shared tracking manager. Every public method passes fixed screen or element names to one of
 * two private helpers. The helpers build the property map and hand it to the default analytics
 * extensions.
 */
package com.ralvorio.autorefinance

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class AutoRefinanceTrackerImpl(
    private val trackingManager: TrackingManager,
) : AutoRefinanceTracker {

    /**
     * Builds the property map for a screen view. The map is mutable so the optional screen context
     * can be added after the funnel type.
     */
    private fun trackPageEvent(funnelType: AutoRefinanceFunnelType, screenName: String, screenContext: String?) {
        val analyticsProperties = mutableMapOf(
            "funnelType" to funnelType.toTrack(),
        )

        // The screen context is only reported for deep link entries
        if (funnelType == AutoRefinanceFunnelType.DEEP_LINK && screenContext !== null) {
            // For example, a DEEP_LINK landing view with context "promo" sends both funnelType and
            // screenContext, but the same call with any other funnel type sends only funnelType.
            analyticsProperties["screenContext"] = screenContext
        }

        trackScreenViewWithDefaults(
            trackingManager,
            screenName,
            analyticsProperties,
        )
    }

    /**
     * Sends a tap on a named element, with the button label carried as buttonContext beside the
     * funnel type. Taps on the same page share one element name and differ only in buttonContext.
     */
    private fun trackButtonEvent(funnelType: AutoRefinanceFunnelType, elementName: String, buttonContext: String?) {
        // The second argument is passed as null for every button event here.
        trackElementInteractionWithDefaults(
            trackingManager,
            elementName,
            null,
            mapOf(
                "buttonContext" to buttonContext,
                "funnelType" to funnelType.toTrack(),
            ),
        )
    }

    /**
     * Only the landing page forwards a caller-supplied screen context.
     */
    override fun trackLandingPageShown(funnelType: AutoRefinanceFunnelType, screenContext: String?) =
        trackPageEvent(funnelType, "Auto Refinance Offer Landing Page", screenContext)

    override fun trackLandingContinueClick(funnelType: AutoRefinanceFunnelType) =
        trackButtonEvent(funnelType, "Auto Refinance Offer Landing Page CTA", "Continue")
    override fun trackLandingCloseClick(funnelType: AutoRefinanceFunnelType) =
        trackButtonEvent(funnelType, "Auto Refinance Offer Landing Page CTA", "Close")
    override fun trackLandingBackClick(funnelType: AutoRefinanceFunnelType) =
        trackButtonEvent(funnelType, "Auto Refinance Offer Landing Page CTA", "Back")
    /**
     * The transferred page always passes a null context, so it never reports screenContext, even
     * for deep links.
     */
    override fun trackTransferredPageShown(funnelType: AutoRefinanceFunnelType) =
        trackPageEvent(funnelType, "Auto Refinance Offer Transferred Page", null)
    override fun trackTransferredContinueClick(funnelType: AutoRefinanceFunnelType) =
        trackButtonEvent(funnelType, "Auto Refinance Offer Transferred Page CTA", "Continue")
    override fun trackTransferredBackClick(funnelType: AutoRefinanceFunnelType) =
        trackButtonEvent(funnelType, "Auto Refinance Offer Transferred Page CTA", "Back")
    override fun trackTransferredCloseClick(funnelType: AutoRefinanceFunnelType) =
        trackButtonEvent(funnelType, "Auto Refinance Offer Transferred Page CTA", "Close")
    override fun trackTransferredTermsClick(funnelType: AutoRefinanceFunnelType) =
        trackButtonEvent(funnelType, "Auto Refinance Offer Transferred Page CTA", "Terms")
    override fun trackTransferredPolicyClick(funnelType: AutoRefinanceFunnelType) =
        trackButtonEvent(funnelType, "Auto Refinance Offer Transferred Page CTA", "Policy")
}
