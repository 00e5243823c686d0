/*
 * Holds a TrackingManager for autopay upsell analytics but defines no tracking calls.
 */
package com.ralvorio.card.tracker.cardterms

import com.ralvorio.platform.services.analytics.TrackingManager

class AutopayUpsellTracker(
    internal val trackingManager: TrackingManager
) {
}
