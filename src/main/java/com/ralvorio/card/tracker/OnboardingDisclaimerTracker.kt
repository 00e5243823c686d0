/*
 * Holds a TrackingManager as a public property and declares no tracking calls of its own.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager

class OnboardingDisclaimerTracker(
    val tracker: TrackingManager
)
