/*
 * Holds the TrackingManager the disclosures sheet uses to record its screen view.
 */
package com.ralvorio.card.screens.howitworks.trackers

import com.ralvorio.platform.services.analytics.TrackingManager

class RalvoRioCardOnboardingDisclosuresTracker(val trackingManager: TrackingManager)
