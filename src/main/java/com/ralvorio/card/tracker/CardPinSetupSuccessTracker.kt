/*
 * Holds the TrackingManager it is given as a public read-only property and declares no other
 * members.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class CardPinSetupSuccessTracker(
    val tracker: TrackingManager
)
