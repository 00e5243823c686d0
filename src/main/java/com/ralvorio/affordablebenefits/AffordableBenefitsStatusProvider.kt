/*
 * Reports the affordable benefits product's status as a list of at most one ProductStatus, built
 * from the home state model, the feature's config vars and a marketplace web URL. A failed home
 * state lookup is passed on as Try.Failure. Every other path returns Try.Success, with an empty
 * list when the product is left out.
 */
package com.ralvorio.affordablebenefits

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.AffordableBenefitsStatus
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.routing.IntentKey

class AffordableBenefitsStatusProvider(
    private val homeRepository: HomeRepository,
    private val configVars: AffordableBenefitsConfigVars,
    private val marketplaceRepository: MarketplaceRepository,
) : ProductStatusProvider {

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        val homeStateModelResult = homeRepository.getHomeStateModel()
        val homeStateModel = when (homeStateModelResult) {
            is Result.Success -> homeStateModelResult.data
            is Result.Failure -> return Try.Failure(homeStateModelResult.error)
        }
        val info = homeStateModel.products?.affordableBenefitsStatus
        // The product is included only when the status info exists, its enrollment is not
        // NotEligible and the feature is enabled; a null products or status means exclusion, and
        // isEnabled() is checked last.
        val shouldIncludeAffordableBenefits = info != null &&
            info.enrollmentStatus != AffordableBenefitsStatus.EnrollmentStatus.NotEligible &&
            configVars.isEnabled()
        // A true eligibleForPromo gives "eligibleForAll"; false or null falls back to the
        // list-only audience.
        val availableToAudiences =
            if (info?.eligibleForPromo == true) {
                "eligibleForAll"
            } else {
                AFFORDABLE_BENEFITS_LIST_ONLY_AUDIENCE
            }
        // The marketplace web URL is requested only when the product is included, so an excluded
        // product makes no marketplace call.
        return Try.Success(
            if (shouldIncludeAffordableBenefits) {
                // A lookup that yields no URL is not an error: it gives a null externalWebViewUrl.
                val webViewUrl = marketplaceRepository.getWebUrl(
                    userId = "product-discovery-see-more-list-v2",
                    path = MarketplaceProductPath.AffordableMinusBenefitsMinusLIOI3z,
                    request = null,
                ).getOrNull()?.webviewUrl
                listOf(
                    ProductStatus(
                        productId = ProductId.AffordableBenefits,
                        audience = availableToAudiences,
                        isEnrolled = info.enrollmentStatus == AffordableBenefitsStatus.EnrollmentStatus.Enrolled,
                        isVisible = true,
                        intentKey = info.let {
                            // For example, an Enrolled user gets isEnrolled true and no intent
                            // key, while any other included status gets a promo template intent
                            // for the configured listing id.
                            if (
                                it.enrollmentStatus != AffordableBenefitsStatus.EnrollmentStatus.Enrolled
                            ) {
                                IntentKey.MarketplacePromoTemplate(
                                    listingId = configVars.listingId,
                                    source = IntentKey.MarketplacePromoTemplate.Source.DiscoveryPageV2,
                                )
                            } else {
                                null
                            }
                        },
                        externalWebViewUrl = webViewUrl,
                    ),
                )
            } else {
                emptyList()
            }
        )
    }

    companion object {
        /**
         * Audience used when the user is not eligible for the promo.
         */
        private const val AFFORDABLE_BENEFITS_LIST_ONLY_AUDIENCE = "affordableBenefitsListOnly"
    }
}
