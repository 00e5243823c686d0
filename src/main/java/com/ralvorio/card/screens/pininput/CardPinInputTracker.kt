/*
 * Wraps a TrackingManager in a public property and declares nothing else.
 */
package com.ralvorio.card.screens.pininput

import com.ralvorio.platform.services.analytics.TrackingManager

class CardPinInputTracker(
    val manager: TrackingManager
)
