package com.ralvorio.onboarding.ui.onboard

/**
 * Shows the current step screen without calling next().
 */
internal fun OnboardViewModel.restartCurrentOnboardingStepAction() {
    // A null coordinator passes null through, and the step is never advanced here.
    getOnboardingCoordinator()?.currentStep()?.let { showStepScreen(it) }
}
