/*
 * Keeps a TrackingManager in an internal property and defines no tracking calls of its own.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class UpdateAddressTracker(
    internal val manager: TrackingManager
    ) {

    companion object
}
