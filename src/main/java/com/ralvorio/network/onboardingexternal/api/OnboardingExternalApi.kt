/*
 * Declares the suspending calls to the external onboarding service: enroll in a product's funnels,
 * read the current enrollment, and override one funnel step's decision.
 */
package com.ralvorio.network.onboardingexternal.api

import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentFunnelResponse
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentResponse
import com.ralvorio.network.onboardingexternal.model.ProductFunnelStepDecisionRequest

interface OnboardingExternalApi {
    suspend fun enrollProductFunnelByProductName(
        productName: String
    ): ProductEnrollmentFunnelResponse

    /**
     * The implementation still sends a null flag, as the text null.
     */
    suspend fun getProductEnrollment(
        isFromDeepLink: Boolean?
    ): ProductEnrollmentResponse

    suspend fun overrideProductFunnelByProductNameAndDecision(
        productName: String,
        funnelStepName: String,
        productFunnelStepDecisionRequest: ProductFunnelStepDecisionRequest
    )
}
