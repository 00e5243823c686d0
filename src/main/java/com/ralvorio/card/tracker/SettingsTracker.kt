/*
 * Wraps a TrackingManager in a class that defines no tracking methods.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class SettingsTracker(internal val trackingManager: TrackingManager) {
}
