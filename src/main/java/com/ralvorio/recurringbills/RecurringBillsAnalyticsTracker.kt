/*
 * Holds a TrackingManager, visible within the module, for recurring bills analytics; its companion
 * object is empty.
 */
package com.ralvorio.recurringbills

import com.ralvorio.platform.services.analytics.TrackingManager

class RecurringBillsAnalyticsTracker(
    internal val trackingManager: TrackingManager
) {
    companion object
}
