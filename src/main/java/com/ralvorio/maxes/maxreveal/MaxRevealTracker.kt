/*
 * Reports max reveal analytics as screen views, each named by prefixing the event name with
 * "act-e28-". For example, trackIntro sends the screen "act-e28-max-rev-intro". Any params map is
 * attached under a single trace property.
 */
package com.ralvorio.maxes.maxreveal

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class MaxRevealTracker(
    private val tracker: TrackingManager,
) {
    /**
     * A null params is dropped by mapOfNonNull, so the screen view is sent with empty properties
     * rather than a null trace.
     */
    fun trackEvent(eventName: String, params: Map<String, Any?>?) {
        tracker.trackScreenViewWithDefaults(
            screenName = screenName(eventName),
            properties = mapOfNonNull(
                "act-e28-trace" to params,
            ),
        )
    }

    fun trackIntro(params: Map<String, Any?>?) = trackEvent("max-rev-intro", params)

    fun trackAmountRevealed(params: Map<String, Any?>?) = trackEvent("max-rev-amount-revealed", params)

    fun trackFinishPage(params: Map<String, Any?>?) = trackEvent("max-rev-finish-page", params)

    fun trackCTAClick(params: Map<String, Any?>?) = trackEvent("max-rev-cta-click", params)

    /**
     * Always sends without params, so the skip screen view carries no trace property.
     */
    fun trackSkipMaxRevealRoute() = trackEvent("max-rev-skip", null)

    companion object {
        private inline fun screenName(eventName: String) = "act-e28-$eventName"

        /**
         * Drops pairs whose value is null, so a null params sends the screen view without a trace.
         */
        private fun mapOfNonNull(vararg pairs: Pair<String, Any?>): Map<String, Any> = pairs
            .mapNotNull { (key, value) ->
                value?.let { key to it }
            }
            .toMap()
    }
}
