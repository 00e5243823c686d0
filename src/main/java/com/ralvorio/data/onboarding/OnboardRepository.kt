package com.ralvorio.data.onboarding

import com.ralvorio.core.Try
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.network.nativeapi.model.RegistrationStatusData

interface OnboardRepository {
    suspend fun fetchConfiguration(): Try<Unit>
    suspend fun resolveNextStep(flowIdentifier: String, currentStep: Int? = null): FunnelStep?
    suspend fun loadOnboardingState(): Try<Unit>
    suspend fun saveRegistrationStatus(status: RegistrationStatusData): Try<Unit>
    suspend fun fetchEnrollmentProducts(): Try<List<EnrollmentProduct>>
    suspend fun enrollInProduct(product: EnrollmentProduct): Try<Unit>
    /**
     * [OnboardingDataSourceImpl.refresh] calls this with a null id and treats true as the user
     * being already onboarded.
     */
    suspend fun fetchFunnelStep(productId: Int?): Boolean
    /**
     * The product and step are passed as strings here, while [fetchFunnelStep] takes an Int id.
     */
    suspend fun recordFunnelStepDecision(productId: String, funnelStep: String, decision: ProductFunnelStepDecision): Try<Unit>
    suspend fun clearOnboardingState(): Try<Unit>
}
