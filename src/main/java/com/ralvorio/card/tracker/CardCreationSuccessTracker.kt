/*
 * Holds a TrackingManager, which @JvmField exposes to Java as a public field without a getter.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class CardCreationSuccessTracker(
    @JvmField val trackingManager: TrackingManager
)
