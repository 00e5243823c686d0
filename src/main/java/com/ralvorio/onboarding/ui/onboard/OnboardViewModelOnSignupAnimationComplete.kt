package com.ralvorio.onboarding.ui.onboard

/**
 * The next multi-product step is picked only once the signup animation ends; it is recorded as
 * shown, so handleFunnelManager plays it once.
 */
internal suspend fun OnboardViewModel.onSignupAnimationCompleteLaunch() {
    onboardingSharedPrefs.setSignUpAnimationShown(true)
    determineNextMultiProductStep()
}
