package com.ralvorio.onboarding.ui.onboard

/**
 * The next multi-product step is picked only once the signup animation ends.
 */
internal suspend fun OnboardViewModel.onSignupAnimationCompleteLaunch() {
    determineNextMultiProductStep()
}
