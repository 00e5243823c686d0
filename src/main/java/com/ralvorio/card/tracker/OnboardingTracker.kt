package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction

/**
 * The card onboarding flow's own taps; the companion object declares no members.
 */
class OnboardingTracker(val tracker: TrackingManager) {

    /** Back from the disclaimer ("get paycheck") page. */
    fun trackCardGetPaycheckBack() = tracker.trackInteraction("Ralvorio Card Get Paycheck Back")

    /** The help menu's "more questions", with the carousel page it was opened on ("" elsewhere). */
    fun trackMoreQuestionClicked(screenContext: String) = tracker.trackInteraction(
        "Ralvorio Card Onboarding More Questions",
        properties = mapOf("screenContext" to screenContext)
    )

    companion object {

    }
}
