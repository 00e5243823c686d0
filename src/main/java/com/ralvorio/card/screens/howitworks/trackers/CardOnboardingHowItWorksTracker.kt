/*
 * Holds the TrackingManager that the how-it-works sheet reports analytics through.
 */
package com.ralvorio.card.screens.howitworks.trackers

import com.ralvorio.platform.services.analytics.TrackingManager

class CardOnboardingHowItWorksTracker(val trackingManager: TrackingManager) {
    companion object
}
