/*
 * Wraps a public TrackingManager property; the class declares no methods and has an empty
 * companion object.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete

import com.ralvorio.platform.services.analytics.TrackingManager

internal class CashOutLinkMigrationCompleteAnalyticsTracker(
    val trackingManager: TrackingManager,
) {

    companion object
}
