/*
 * Holds a TrackingManager and defines Source, whose analyticsValue is the string sent for an
 * intercept or a re-show.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class RalvoRioCardEvolveConsentTakeoverTracker(
    internal val trackingManager: TrackingManager
) {
    companion object {}

    enum class Source(val analyticsValue: String) {
        Intercept("intercept"),
        ReShow("re-show")
    }
}
