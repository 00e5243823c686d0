/*
 * Reports the quick cash product as a list of zero or one ProductStatus entries. When the
 * marketplace flag in QuickCashConfigVars is off, it returns an empty success without calling
 * HomeRepository. Otherwise it reads the home state model and maps its quickCashStatus to a single
 * visible entry that opens the quick cash screen with the DiscoveryPageV2 source. A repository
 * failure is passed on as Try.Failure.
 */
package com.ralvorio.quickcash

import com.ralvorio.configvars.quickcash.QuickCashConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.QuickCashStatus
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentKey.QuickCash.QuickCashSource

class QuickCashStatusProvider(
    private val homeRepository: HomeRepository,
    private val configVars: QuickCashConfigVars,
) : ProductStatusProvider {
    companion object {
        private const val QUICK_CASH_LIST_ONLY_AUDIENCE = "quickCashListOnly"
    }

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        if (!configVars.isMarketplaceQuickCashEnabled()) {
            return Try.Success(emptyList())
        }

        val result = homeRepository.getHomeStateModel()
        return when (result) {
            is Result.Success -> {
                // The products block is nullable, so a missing products block and a missing status
                // both reach the empty branch below.
                val quickCashStatus = result.data.products?.quickCashStatus

                // Any status other than NotEligible produces an entry. For example, an eligible
                // but not enrolled member gets isEnrolled false, and Enrolled gives true.
                if (quickCashStatus != null && quickCashStatus.enrollmentStatus != QuickCashStatus.EnrollmentStatus.NotEligible) {
                    val audience =
                        if (quickCashStatus.eligibleForPromo) "eligibleForAll" else QUICK_CASH_LIST_ONLY_AUDIENCE

                    Try.Success(
                        listOf(
                            ProductStatus(
                                productId = ProductId.QuickCash,
                                audience = audience,
                                isEnrolled = quickCashStatus.enrollmentStatus == QuickCashStatus.EnrollmentStatus.Enrolled,
                                isVisible = true,
                                deepLinkPath = DeepLinkPathValues.QuickCash.value,
                                fragmentKey = FragmentKey.QuickCash(
                                    QuickCashSource.DiscoveryPageV2,
                                ),
                            ),
                        ),
                    )
                } else {
                    Try.Success(emptyList())
                }
            }

            is Result.Failure -> Try.Failure(result.error)
        }
    }
}
