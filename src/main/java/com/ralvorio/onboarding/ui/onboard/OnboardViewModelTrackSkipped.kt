package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.stepcontroller.OnboardingStepOutput

/**
 * Track skip of current onboarding step
 */
private suspend fun OnboardViewModel.trackSkipped() {
    // Any of these values may be null when no product, coordinator or saved context is present,
    // and is passed on as null.
    onboardingStepTracker.trackStep(
        productId = getCurrentProduct()?.analyticsName,
        currentStepName = getOnboardingCoordinator()?.currentStep(),
        onboardingContextName = savedStateHandle.get<OnboardingContext>("KEY_ONBOARDING_CONTEXT")?.value,
        screenContextName = screenContext.value,
        enrolledProductCount = returnEnrolledProducts(),
        stepOutput = OnboardingStepOutput.Skipped,
        null
    )
}
