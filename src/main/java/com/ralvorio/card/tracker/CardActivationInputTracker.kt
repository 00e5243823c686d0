/*
 * Wraps a TrackingManager in a class with only an empty companion.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class CardActivationInputTracker(
    internal val trackingManager: TrackingManager
) {
    companion object
}
