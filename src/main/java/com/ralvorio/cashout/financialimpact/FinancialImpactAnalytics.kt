/*
 * Sends analytics events through the injected TrackingManager. Element interactions are sent as a
 * flat string map under the UserInteractedWithElement event name, and screen views are sent using
 * the string value of a typed screen name.
 */
package com.ralvorio.cashout.financialimpact

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters

class FinancialImpactAnalytics(private val trackingManager: TrackingManager) {

    fun trackElementInteraction(
        screenName: String,
        elementName: String?,
        parameters: Map<String, String> = emptyMap(),
    ) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            buildMap<String, String?> {
                put("screenName", screenName)
                put("elementName", elementName)
                // putAll runs after the two fixed keys, so any entry in parameters named
                // "screenName" or "elementName" replaces them. For example, passing
                // mapOf("screenName" to "x") sends "x" instead of the screenName argument.
                putAll(parameters)
            },
        )
    }

    fun trackUserViewedScreen(
        screenName: UserViewedScreenParameters.ScreenName,
        parameters: Map<String, Any> = emptyMap(),
    ) {
        trackingManager.trackScreenView(screenName.value, parameters)
    }
}
