/*
 * Turns credit monitoring screen views and element taps into analytics events on the injected
 * TrackingManager. Each path builds a mutable property map, starting either from the screen and
 * element names or from the UserViewedScreenParameters map. It then overlays the caller's extras
 * and makes a single trackEvent call. The convenience methods and the static companion helper all
 * go through the two track methods, passing empty or default extras.
 */
package com.ralvorio.creditmonitoring

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap

class CreditMonitoringAnalytics(
    val trackingManager: TrackingManager,
) {
    fun trackElementInteraction(
        screenName: String,
        elementName: String,
        customParams: Map<String, Any?>,
    ) {
        val eventName = AnalyticsEvent.UserInteractedWithElement.value
        val eventParams =
            mutableMapOf<String, Any?>(
                PARAM_ELEMENT_SCREEN_NAME to screenName,
                PARAM_ELEMENT_NAME to elementName,
            )
        // Caller keys are merged last, so a custom screenName or elementName entry overwrites the
        // value set above.
        eventParams.putAll(customParams)
        trackingManager.trackEvent(event = eventName, properties = eventParams)
    }

    fun trackScreenViewed(
        screenName: UserViewedScreenParameters.ScreenName,
        customParams: Map<String, Any?>,
    ) {
        val eventName = AnalyticsEvent.UserViewedScreen.value
        val eventParams =
            UserViewedScreenParameters(
                screenName = screenName,
            ).toMap()
        // putAll only compiles because toMap returns a mutable map. An extra with the same key as
        // a screen parameter replaces that parameter.
        eventParams.putAll(customParams)
        trackingManager.trackEvent(event = eventName, properties = eventParams)
    }

    fun trackCreditMonitoringScreenViewed(
        screenName: UserViewedScreenParameters.ScreenName,
        extras: Map<String, Any?> = emptyMap(),
    ) = trackScreenViewed(screenName = screenName, customParams = extras)

    fun trackCreditMonitoringElementInteraction(
        screenName: String,
        elementName: String,
    ) = trackElementInteraction(screenName = screenName, elementName = elementName, customParams = emptyMap())

    /**
     * Property keys for element interaction events, shared by the instance method and the static
     * helper.
     */
    companion object {
        private const val PARAM_ELEMENT_SCREEN_NAME = "screenName"
        private const val PARAM_ELEMENT_NAME = "elementName"

        // JvmStatic exposes this as a static method to Java callers, which pass the analytics
        // instance explicitly.
        @JvmStatic
        fun trackElementInteractionByName(
            tracking: CreditMonitoringAnalytics,
            screenName: String,
            elementName: String,
        ) = tracking.trackElementInteraction(
            screenName = screenName,
            elementName = elementName,
            customParams = emptyMap(),
        )
    }
}
