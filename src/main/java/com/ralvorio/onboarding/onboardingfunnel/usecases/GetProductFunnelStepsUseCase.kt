/*
 * Contract for a suspending lookup of a product's onboarding funnel steps, returning a result
 * type.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

interface GetProductFunnelStepsUseCase {
    suspend fun execute(product: EnrollmentProduct): ProductFunnelStepResult
}
