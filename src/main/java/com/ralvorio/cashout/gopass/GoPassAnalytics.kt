package com.ralvorio.cashout.gopass

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction

class GoPassAnalytics(
    val trackingManager: TrackingManager
) {
    /**
     * viewName becomes the screen name and goPass the element name. No action properties are ever
     * sent.
     */
    fun track(goPass: String, viewName: String) {
        trackingManager.trackElementInteraction(
            screenName = viewName,
            elementName = goPass,
            parameters = emptyMap()
        )
    }
}
