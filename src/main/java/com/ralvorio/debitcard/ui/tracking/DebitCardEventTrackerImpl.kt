/*
 * Holds a TrackingManager and screen context; declares no tracking methods itself.
 */
package com.ralvorio.debitcard.ui.tracking

import com.ralvorio.platform.services.analytics.TrackingManager

class DebitCardEventTrackerImpl(
    val trackingManager: TrackingManager,
    val screenContext: String,
) : DebitCardEventTracker
