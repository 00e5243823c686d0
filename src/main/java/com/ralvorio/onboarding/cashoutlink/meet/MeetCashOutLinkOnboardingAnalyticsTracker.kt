/*
 * Sends interaction events for the Meet Cash Out Link screen, each under that fixed screen label
 * together with the caller's parameters.
 */
package com.ralvorio.onboarding.cashoutlink.meet

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction

class MeetCashOutLinkOnboardingAnalyticsTracker(internal val trackingManager: TrackingManager) {
    fun trackEvent(
        elementId: String?,
        additionalParams: Map<String, Any>,
    ) {
        // A null element id is sent as an empty string rather than skipping the call.
        trackingManager.trackElementInteraction(elementId.orEmpty(), "Meet Cash Out Link", additionalParams)
    }

    companion object
}
