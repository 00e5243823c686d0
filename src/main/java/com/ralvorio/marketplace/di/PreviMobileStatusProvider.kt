/*
 * Reports Previ Mobile's discovery status as a list of zero or one ProductStatus, derived from
 * config flags and the home state model. Disabled or holdout config returns an empty success
 * before the repository is queried. A repository failure is passed on as Try.Failure with the same
 * error. A status that is present and not NotEligible yields one visible entry whose keys or URL
 * depend on enrollment.
 */
package com.ralvorio.marketplace.di

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.PreviMobileStatus
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

internal class PreviMobileStatusProvider(
    private val configVars: PreviMobileConfigVars,
    private val homeRepository: HomeRepository,
) : ProductStatusProvider {
    companion object {
        /**
         * Shared by intentKey and actionKey, with the product id passed as webviewProduct.
         */
        const val PREVI_MOBILE_LISTING_ID = "previ-mobile-p9V1m0"
        const val PREVI_MOBILE_PRODUCT_ID = "previ-mobile"
    }

    /**
     * Both flag checks run before the repository call, so a disabled or held-out product never
     * queries home state.
     */
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        if (!configVars.isEnabled) return Try.Success(emptyList())
        // Holdout wins even when isEnabled is true.
        if (configVars.isHoldoutEnabled) return Try.Success(emptyList())
        return when (val result = homeRepository.getHomeStateModel()) {
            is Result.Success -> {
                // A null products or previMobileStatus falls to the empty-list branch below.
                val previMobileStatus = result.data.products?.previMobileStatus
                if (previMobileStatus != null &&
                    previMobileStatus.enrollmentStatus != PreviMobileStatus.EnrollmentStatus.NotEligible
                ) {
                    // Any enrollment status other than Enrolled and NotEligible counts as
                    // unregistered. Example: Enrolled gives isEnrolled true, a null intentKey and
                    // actionKey, and enrolledUrl as the web view URL.
                    val isRegistered =
                        previMobileStatus.enrollmentStatus == PreviMobileStatus.EnrollmentStatus.Enrolled
                    // isVisible is true and the legal text key is PreviMobileDisclosures for every
                    // entry this returns.
                    Try.Success(
                        listOf(
                            ProductStatus(
                                productId = ProductId.PreviMobile,
                                isEnrolled = isRegistered,
                                isVisible = true,
                                intentKey =
                                    if (!isRegistered) {
                                        // Unregistered users get start and decline templates for
                                        // the same listing and product.
                                        IntentKey.MarketplacePromoTemplate(
                                            listingId = PREVI_MOBILE_LISTING_ID,
                                            source = IntentKey.MarketplacePromoTemplate.Source.DiscoveryPageV2,
                                            webviewProduct = PREVI_MOBILE_PRODUCT_ID,
                                        )
                                    } else {
                                        null
                                    },
                                externalWebViewUrl =
                                    if (isRegistered) {
                                        // Only registered users get a web view URL, and it is
                                        // enrolledUrl.
                                        configVars.enrolledUrl
                                    } else {
                                        null
                                    },
                                actionKey =
                                    if (!isRegistered) {
                                        // Same values as intentKey, built as a separate instance.
                                        IntentKey.MarketplacePromoTemplate(
                                            listingId = PREVI_MOBILE_LISTING_ID,
                                            source = IntentKey.MarketplacePromoTemplate.Source.DiscoveryPageV2,
                                            webviewProduct = PREVI_MOBILE_PRODUCT_ID,
                                        )
                                    } else {
                                        null
                                    },
                                fragmentKeyLegalText = FragmentKey.PreviMobileDisclosures,
                            ),
                        ),
                    )
                } else {
                    // NotEligible or a missing status gives the same empty success as disabled
                    // config, so callers cannot tell these cases apart from the result.
                    Try.Success(emptyList())
                }
            }
            is Result.Failure -> Try.Failure(result.error)
        }
    }
}
