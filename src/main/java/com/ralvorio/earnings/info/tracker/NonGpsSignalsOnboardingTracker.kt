/*
 * Reports when the user skips the earnings-methods onboarding, naming the page they skipped from.
 */
package com.ralvorio.earnings.info.tracker

import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.utils.toMap

class NonGpsSignalsOnboardingTracker {

    /**
     * The step number picks the page name: 1 is the landing page, 2 the location page and 3 the
     * motion-and-Bluetooth page. Any other value, such as 0, 4 or a negative number, is reported
     * as the end page.
     */
    fun trackSkip(step: Int) {
        TrackingManagers.getTrackingManager().trackEvent(
            event = AnalyticsEvent.UserInteractedWithElement.value,
            properties = UserInteractedWithElementSignUp(
                elementName = when (step) {
                    3 -> "EarningsMethodsOnboarding - Motion And Bluetooth Earnings Page"
                    2 -> "EarningsMethodsOnboarding - Location Earnings Page"
                    1 -> "EarningsMethodsOnboarding - Landing Page"
                    else -> "EarningsMethodsOnboarding - End Page"
                },
                source = "Skip"
            ).toMap(),
        )
    }
}
