package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.platform.services.analytics.TrackingManager

/**
 * Its only dependency is the analytics TrackingManager.
 */
class BankedEWAOnboardingTracker(
    internal val trackingManager: TrackingManager,
) {
}
