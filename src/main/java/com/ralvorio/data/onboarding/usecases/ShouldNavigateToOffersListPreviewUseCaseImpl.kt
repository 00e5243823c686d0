/*
 * Decides whether onboarding routes to the offers list preview, based on enrollment state and the
 * preview's activation status. Eligibility is checked first: no completed product other than
 * CreditMonitoring, and CashOut among the started ones. Only then is the preview fetched from the
 * network, with a login context and a five-second limit. It falls back to the cached status on
 * timeout or on any non-success result.
 */
package com.ralvorio.data.onboarding.usecases

import com.ralvorio.core.Result
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus
import com.ralvorio.data.offerslistpreview.domain.models.StatusContext
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class ShouldNavigateToOffersListPreviewUseCaseImpl(
    private val getOffersListPreviewUseCase: GetOffersListPreviewUseCase
) : ShouldNavigateToOffersListPreviewUseCase {
    override suspend fun execute(
        enrollmentDataState: ProductEnrollmentData.Data?
    ): Boolean {
        if (enrollmentDataState == null) {
            return false
        }

        val completedProducts =
            enrollmentDataState.getProductsWithStatus(ProductEnrollmentStatusDomain.Completed)
        // all is true on an empty list, so having nothing completed also passes.
        val allCompletedAreOptional =
            completedProducts.all { it == EnrollmentProduct.CreditMonitoring }

        // Example: completed [CreditMonitoring] passes, while completed [CashOut] returns false.
        if (completedProducts.isNotEmpty() && !allCompletedAreOptional) {
            return false
        }

        val startedProducts =
            enrollmentDataState.getProductsWithStatus(ProductEnrollmentStatusDomain.Started)
        val isDirectPay = startedProducts.contains(EnrollmentProduct.CashOut)

        if (!isDirectPay) {
            return false
        }

        // A timed out network request falls back to the cached state
        val networkResult = try {
            // 5000 ms limit. A timeout becomes null and is handled by the else branch below.
            withTimeout(5000L) {
                getOffersListPreviewUseCase.invoke(
                    mode = GetOffersListPreviewUseCase.FetchMode.Network(
                        context = StatusContext.LOGIN
                    )
                )
            }
        } catch (e: TimeoutCancellationException) {
            null
        }

        return when (networkResult) {
            is Result.Success -> {
                val state = networkResult.data
                // A successful network answer decides alone. A non-ACTIVATED status returns false
                // without consulting the cache.
                state.status == OffersListPreviewStatus.ACTIVATED
            }
            else -> {
                // Covers both a timeout (null) and any non-success network result.
                val cachedResult = getOffersListPreviewUseCase.invoke(
                    mode = GetOffersListPreviewUseCase.FetchMode.Cached
                )

                if (cachedResult is Result.Success) {
                    cachedResult.data.status == OffersListPreviewStatus.ACTIVATED
                } else {
                    false
                }
            }
        }
    }
}
