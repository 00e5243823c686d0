/*
 * Outcome of resolving a product's funnel steps. Success carries the steps, a nullable
 * ineligibility reason and completed steps that default to empty. Ineligible carries a nullable
 * reason and a nullable list of dependent products, and Failure wraps an exception.
 */
package com.ralvorio.onboarding.onboardingfunnel.usecases

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentEligibilityDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentIneligibilityReasonDomain
import com.ralvorio.stepcontroller.OnboardingStep

sealed interface ProductFunnelStepResult {

    data class Success(
        val steps: List<OnboardingStep>,
        val ineligibleReason: ProductEnrollmentIneligibilityReasonDomain?,
        val completedSteps: List<OnboardingStep> = emptyList()
    ) : ProductFunnelStepResult

    data class Ineligible(
        val ineligibleReason: ProductEnrollmentIneligibilityReasonDomain?,
        val dependentProducts: List<ProductEnrollmentEligibilityDomain>?
    ) : ProductFunnelStepResult

    data class Failure(
        val exception: RalvorioException
    ) : ProductFunnelStepResult
}
