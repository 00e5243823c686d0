/*
 * Wraps TrackingManager to report an element interaction, sending the screen and element names
 * plus extra parameters.
 */
package com.ralvorio.cashout.social.impact

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

class SocialImpactAnalytics(internal val trackingManager: TrackingManager) {
    fun trackSocialImpactElementInteraction(
        screenName: String,
        elementName: String,
        additionalParams: Map<String, String>,
    ) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mutableMapOf(
                "screenName" to screenName,
                "elementName" to elementName,
            ).apply {
                // Merged after the base entries, so extra keys named screenName or elementName
                // override them.
                putAll(additionalParams)
            },
        )
    }
}
