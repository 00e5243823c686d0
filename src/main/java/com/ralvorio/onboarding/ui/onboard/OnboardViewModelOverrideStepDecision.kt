/*
 * Saves the chosen decision for one product's onboarding step through the override use case, and
 * moves to the next step only after that suspend call returns.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.stepcontroller.OnboardingStep

internal suspend fun OnboardViewModel.overrideStepDecisionLaunch(
    product: EnrollmentProduct,
    step: OnboardingStep,
    decision: ProductFunnelStepDecision
) {
    overrideFunnelStepDecisionUseCase(product, step, decision)

    goToNextStep()
}
