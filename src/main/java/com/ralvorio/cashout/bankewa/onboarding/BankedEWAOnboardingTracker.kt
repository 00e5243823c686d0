/*
 * Reports the onboarding screen view through the tracking manager's default-properties helper,
 * using a fixed screen name and a Transfer Out screen context.
 */
package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class BankedEWAOnboardingTracker(
    internal val trackingManager: TrackingManager,
) {
    fun trackOnboardingScreenOpened() {
        trackingManager.trackScreenViewWithDefaults(
            screenName = "Banked EWA Onboarding Account Creation",
            properties = mapOf("screenContext" to "Transfer Out"),
        )
    }
}
