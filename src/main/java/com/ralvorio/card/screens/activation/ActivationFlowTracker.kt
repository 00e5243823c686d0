/*
 * Wraps a TrackingManager for card activation but has no methods and an empty companion object.
 */
package com.ralvorio.card.screens.activation

import com.ralvorio.platform.services.analytics.TrackingManager

class ActivationFlowTracker(
    private val tracker: TrackingManager
) {
    companion object

}
