/*
 * Wraps a TrackingManager in a class that defines no tracking methods.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class ViewCardDetailsTracker(internal val trackingManager: TrackingManager) {
}
