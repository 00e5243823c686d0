package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.stepcontroller.OnboardingStepOutput

/**
 * Track skip of current onboarding step
 */
internal suspend fun OnboardViewModel.trackSkippedStep() {
    // Any of these values may be missing when no product, coordinator or saved context is present,
    // and is passed on empty.
    onboardingStepTracker.trackStep(
        productName = getCurrentProduct()?.analyticsName.orEmpty(),
        step = getOnboardingCoordinator()?.currentStep(),
        context = savedStateHandle.get<OnboardingContext>("KEY_ONBOARDING_CONTEXT")?.value.orEmpty(),
        entryPoint = screenContext.value,
        enrolledProducts = returnEnrolledProducts().orEmpty(),
        output = OnboardingStepOutput.Skipped,
        null
    )
}
