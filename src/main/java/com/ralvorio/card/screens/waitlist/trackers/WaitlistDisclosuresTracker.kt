/*
 * Only holds a TrackingManager reference and an empty companion; it sends no events itself.
 */
package com.ralvorio.card.screens.waitlist.trackers

import com.ralvorio.platform.services.analytics.TrackingManager

class WaitlistDisclosuresTracker(@JvmField val trackingManager: TrackingManager) {

    companion object
}
