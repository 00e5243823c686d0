/*
 * Contract for recording a decision on one funnel step of a product, called as a suspending
 * function through invoke.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.stepcontroller.OnboardingStep

interface OverrideFunnelStepDecisionUseCase {
    suspend operator fun invoke(
        product: EnrollmentProduct,
        step: OnboardingStep,
        decision: ProductFunnelStepDecision
    )
}
