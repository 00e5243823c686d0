package com.ralvorio.platform.services.analytics

import com.ralvorio.tracking.models.AnalyticsEvent

sealed class TrackingEvent {
    abstract val eventName: String
    abstract val properties: Map<String, Any?>

    /** A screen view: sent as "User viewed screen" with the screen's name under screenName. */
    data class View(
        val screenName: String,
        val screenProperties: Map<String, Any?> = emptyMap()
    ) : TrackingEvent() {
        override val eventName: String get() = AnalyticsEvent.UserViewedScreen.value
        override val properties: Map<String, Any?> get() = screenProperties + ("screenName" to screenName)
    }
}
