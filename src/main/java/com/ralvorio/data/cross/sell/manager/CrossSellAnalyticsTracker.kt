/*
 * Forwards cross-sell analytics to the tracking manager. Disclaimer parameters are sent as a
 * screen-view event and body parameters as an element-interaction event. The caller builds each
 * parameter map.
 */
package com.ralvorio.data.cross.sell.manager

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent

class CrossSellAnalyticsTracker(
    val trackingManager: TrackingManager
) {
    fun trackCrossSellDisclaimer(parameters: Map<String, *>) =
        trackingManager.trackEvent(AnalyticsEvent.UserViewedScreen.value, parameters)

    fun trackCrossSellBody(parameters: Map<String, *>) =
        trackingManager.trackEvent(AnalyticsEvent.UserInteractedWithElement.value, parameters)

    companion object
}
