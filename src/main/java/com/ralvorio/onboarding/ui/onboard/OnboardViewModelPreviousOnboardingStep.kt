/*
 * Going back either interrupts the enrollment flow or, when dropout should mark registration
 * complete, saves cash-out completion and finishes registration.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario

internal suspend fun OnboardViewModel.previousOnboardingStepLaunch() {
    if (!shouldMarkRegistrationCompleteOnDropout()) {
        interruptEnrollmentFlow()
    } else {
        onboardingSharedPrefs.setRalvoRioCardCashOutComplete(true)
        markRegistrationComplete(RalvoRioCardCompletionScenario.CompletedCashOut)
    }
}
