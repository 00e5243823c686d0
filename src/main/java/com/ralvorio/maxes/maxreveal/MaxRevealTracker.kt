package com.ralvorio.maxes.maxreveal

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class MaxRevealTracker(
    private val tracker: TrackingManager,
) {
    fun trackEvent(eventName: String, params: Map<String, Any?>) {
        tracker.trackScreenViewWithDefaults(
            screenName = screenName(eventName),
            properties = mapOfNonNull(
                "act-e28-trace" to params,
            ),
        )
    }

    companion object {
        /**
         * Prefixes the event name, so "shown" becomes "act-e28-shown".
         */
        private inline fun screenName(eventName: String) = "act-e28-$eventName"

        /**
         * Drops pairs whose value is null; params is non-null, so the trace always keeps its one
         * entry.
         */
        private fun mapOfNonNull(vararg pairs: Pair<String, Any?>): Map<String, Any> = pairs
            .mapNotNull { (key, value) ->
                value?.let { key to it }
            }
            .toMap()
    }
}
