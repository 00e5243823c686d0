/*
 * Turns the product enrollment data source's state into a Savings V2 destination, or a fixed
 * legacy destination when the feature is disabled. Each successful response is mapped by finding
 * the Savings V2 entry in the funnel summary and translating its status. refreshEnrollment forces
 * a refresh of the same data source whose state the flow observes.
 */
package com.ralvorio.savingsv2.common.usecases.navigation

import com.ralvorio.core.Result
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentFunnelStatus
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Implementation of [SavingsV2NavigationUseCase].
 *
 * Determines navigation destination based on product enrollment status:
 * - INELIGIBLE → [SavingsV2NavigationResult.LEGACY_SAVINGS]
 * - COMPLETED → [SavingsV2NavigationResult.SAVINGS_V2_FEATURE]
 * - All other statuses → [SavingsV2NavigationResult.SAVINGS_V2_ONBOARDING]
 */
class SavingsV2NavigationUseCaseImpl(
    private val productEnrollmentDataSource: ProductEnrollmentDataSource,
    configVars: SavingsV2ConfigVars,
) : SavingsV2NavigationUseCase {

    /**
     * The flag is read once at construction, so the chosen flow stays the same if the config later
     * changes.
     */
    override val navigationResult: Flow<SavingsV2NavigationResult> =
        if (configVars.isEnabled) {
            // Non-success results are dropped and only successes are mapped. Each new collector
            // first triggers a forced refresh through onStart.
            productEnrollmentDataSource.state
                .filterIsInstance<Result.Success<ProductEnrollmentResponse?>>()
                .map { result ->
                    val enrollmentData = result.data!!
                    // A summary without a Savings V2 entry counts as INELIGIBLE, which sends the
                    // user to legacy savings.
                    val savingsV2Status =
                        enrollmentData.productFunnelSummary
                            .find { it.name == EnrollmentProduct.SavingsV2.value }?.status
                            ?: ProductEnrollmentFunnelStatus.INELIGIBLE

                    // With no else branch, this when must cover every status, so a newly added
                    // status will not compile until it is mapped.
                    when (savingsV2Status) {
                        ProductEnrollmentFunnelStatus.INELIGIBLE -> SavingsV2NavigationResult.LEGACY_SAVINGS
                        ProductEnrollmentFunnelStatus.COMPLETED -> SavingsV2NavigationResult.SAVINGS_V2_FEATURE
                        ProductEnrollmentFunnelStatus.STARTED,
                        ProductEnrollmentFunnelStatus.UNENROLLED,
                        ProductEnrollmentFunnelStatus.NEVERENROLLED,
                        -> SavingsV2NavigationResult.SAVINGS_V2_ONBOARDING
                    }
                }
                .onStart { productEnrollmentDataSource.refresh(forceRefresh = true) }
        } else {
            // Emits LEGACY_SAVINGS once and completes, so refreshes never change it.
            flowOf(SavingsV2NavigationResult.LEGACY_SAVINGS)
        }

    override suspend fun refreshEnrollment() {
        productEnrollmentDataSource.refresh(forceRefresh = true)
    }
}
