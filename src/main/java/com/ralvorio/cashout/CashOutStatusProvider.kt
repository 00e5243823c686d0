/*
 * Reports the transfer-out product's status from the home state model and tags the user with an
 * audience based on enrollment. getProductStatus loads the home state and checks whether the
 * CashoutLink enrollment funnel is Completed. It then returns one ProductStatus that is marked
 * enrolled and visible and opens move money at the cash-out step. A failed load becomes a failure
 * carrying the same error.
 */
package com.ralvorio.cashout

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasProductWithStatus
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.routing.FragmentKey

class CashOutStatusProvider(private val homeRepository: HomeRepository) : ProductStatusProvider {

    companion object {
        /**
         * These are the audience labels written into the ProductStatus: cashoutLinkUsers when the
         * CashoutLink funnel is completed, and ewaUsers otherwise.
         */
        const val CASH_OUT_LINK_USERS = "cashoutLinkUsers"
        const val EWA_USERS = "ewaUsers"
    }

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        return when (val homeStateResult = homeRepository.getHomeStateModel()) {
            is Result.Success -> {
                // Determine the ProductStatus based on enrollment funnel summaries
                val cashOutLinkUser = homeStateResult.data.productEnrollment?.funnelSummaries?.let { funnelSummaries ->
                    funnelSummaries.hasProductWithStatus(
                        EnrollmentProduct.CashoutLink.value,
                        ProductEnrollmentFunnelSummary.Status.Completed)
                } ?: false


                // If the enrollment or its funnel list is missing, it counts as not completed, so
                // that user gets EWA_USERS.
                Try.Success(listOf(
                    ProductStatus(
                        productId = ProductId.TransferOut,
                        audience = if (cashOutLinkUser) CASH_OUT_LINK_USERS else EWA_USERS,
                        isEnrolled = true,
                        isVisible = true,
                        deepLinkPath = DeepLinkPathValues.Transfer.value,
                        fragmentKey = FragmentKey.MoveMoney(startAtCashOutEwa = true)
                    )
                ))
            }
            is Result.Failure -> {
                Try.Failure(homeStateResult.error)
            }
        }
    }
}
