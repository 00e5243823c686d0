package com.ralvorio.data.onboarding

import com.ralvorio.core.Try
import com.ralvorio.data.onboarding.enrollment.models.DeviceLoginHistory
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.network.nativeapi.model.RegistrationStatusData

interface OnboardRepository {
    suspend fun fetchConfiguration()
    suspend fun resolveNextStep(homeState: String, attemptedActivationCount: Int? = null): FirstCashoutUiState
    /** The user's phone number, or null when it can't be read. */
    suspend fun loadOnboardingState(): String?
    suspend fun saveRegistrationStatus(status: RegistrationStatusData): Try<Unit>
    suspend fun fetchEnrollmentProducts(): Try<DeviceLoginHistory>
    suspend fun enrollInProduct(product: EnrollmentProduct): Try<ProductFunnelDomain>
    /**
     * [OnboardingDataSourceImpl.refresh] calls this with a null step and treats true as the user
     * being already onboarded.
     */
    suspend fun fetchFunnelStep(productId: Int?): Boolean
    /**
     * The product and step are passed as strings here, while [fetchFunnelStep] takes an Int step.
     */
    suspend fun recordFunnelStepDecision(productName: String, stepName: String, decision: ProductFunnelStepDecision): Try<*>
    suspend fun clearOnboardingState(): ProductEnrollmentData
}
