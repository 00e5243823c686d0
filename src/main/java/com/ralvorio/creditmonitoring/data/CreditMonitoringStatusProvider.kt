/*
 * Reports credit monitoring's status to product discovery by refreshing the data source, waiting
 * for its first Result state, and turning that into a one-item list. A failure is passed on as
 * Try.Failure. A hidden promo card gives an invisible, not-enrolled entry. Otherwise the
 * enrollment status chooses the intent keys for the discovery and home entry points.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.network.creditmonitoring.model.EnrollmentStatus
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Provides CreditMonitoring Status to Product Discovery
 * @param creditMonitoringStatusDataSource The datasource to use to retrieve credit monitoring status.
 */
internal class CreditMonitoringStatusProvider(
    private val creditMonitoringStatusDataSource: CreditMonitoringStatusDataSource
) : ProductStatusProvider {

    private suspend fun getEnrolmentStatus(
        dataSource: CreditMonitoringStatusDataSource,
        invalidateCache: Boolean = false
    ): Result<StatusResponse> {
        // The refresh is requested before the state is read, and invalidateCache is passed on as
        // forceRefresh.
        dataSource.refresh(forceRefresh = invalidateCache)
        // State emissions that are not a Result are skipped. The call suspends until the first
        // Result arrives, which is then cast to Result<StatusResponse>.
        return dataSource.state.filter { it is Result<*> }
            .first() as Result<StatusResponse>
    }

    private fun getIntentKey(
        isEnrolled: Boolean
    ): Pair<IntentKey, IntentKey> {
        // Enrolled users get the details screen for both entry points. Everyone else gets the
        // onboarding flow.
        return if (isEnrolled) {
            IntentKey.CreditMonitoringDetails() to IntentKey.CreditMonitoringDetails()
        } else {
            val preFlow = IntentKey.FullOnboardingFlow(
                enrollmentProduct = "CreditMonitoring",
                screenContext = ScreenContext.ProductDiscovery
            )

            // The first key serves discovery and the second serves home; the two differ only in
            // screenContext.
            preFlow to preFlow.copy(
                screenContext = ScreenContext.HomeScreen
            )
        }
    }

    /**
     * The hidden entry carries no deep link and no intent keys.
     */
    private fun getHiddenProductResponse(): Try.Success<List<ProductStatus>> = Try.Success(
        listOf(
            ProductStatus(
                productId = ProductId.CreditMonitoring,
                isEnrolled = false,
                isVisible = false
            )
        )
    )

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        return when (val status = getEnrolmentStatus(creditMonitoringStatusDataSource, invalidateCache)) {
            is Result.Failure -> Try.Failure(status.error)
            is Result.Success -> {
                when {
                    // hidePromoCard outranks enrollment, so an enrolled user with hidePromoCard
                    // true is still reported as not visible and not enrolled.
                    status.data.hidePromoCard -> getHiddenProductResponse()
                    else -> {
                        // Any status other than Enrolled counts as not enrolled.
                        val isEnrolled = status.data.enrollmentStatus == EnrollmentStatus.Enrolled
                        val intentKey = getIntentKey(isEnrolled)

                        Try.Success(
                            listOf(
                                ProductStatus(
                                    productId = ProductId.CreditMonitoring,
                                    deepLinkPath = DeepLinkPathValues.CreditMonitoring.value,
                                    isEnrolled = isEnrolled,
                                    intentKey = intentKey.first,
                                    isVisible = true,
                                    intentForHome = intentKey.second
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
