/*
 * Records a funnel step decision through OnboardRepository, keyed by the product's value and the
 * step's id.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.stepcontroller.OnboardingStep
import javax.inject.Inject

class OverrideFunnelStepDecisionUseCaseImpl @Inject constructor(
    private val onboardRepository: OnboardRepository
) : OverrideFunnelStepDecisionUseCase {
    override suspend operator fun invoke(
        product: EnrollmentProduct,
        step: OnboardingStep,
        decision: ProductFunnelStepDecision
    ) {
        // Exceptions from the repository call are not caught here and reach the caller.
        onboardRepository.recordFunnelStepDecision(product.value, step.id, decision)
    }
}
