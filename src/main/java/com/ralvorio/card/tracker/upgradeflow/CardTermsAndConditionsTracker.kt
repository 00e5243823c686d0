/*
 * Holds a TrackingManager privately and defines no methods that use it.
 */
package com.ralvorio.card.tracker.upgradeflow

import com.ralvorio.platform.services.analytics.TrackingManager

class CardTermsAndConditionsTracker(private val tracker: TrackingManager) {

    companion object
}
