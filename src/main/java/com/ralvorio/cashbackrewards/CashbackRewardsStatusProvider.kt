/*
 * Reports the cashback rewards product to product discovery by turning the repository's discovery
 * card state into a Try of ProductStatus entries. A loaded state yields one entry whose intent key
 * opens the offer catalog for enrolled users and onboarding for everyone else, both tagged with
 * the DiscoveryPageV2 source. An error becomes a failure carrying the repository's exception, and
 * a hidden state yields an empty success list.
 */
package com.ralvorio.cashbackrewards

import com.ralvorio.core.Try
import com.ralvorio.data.cashbackrewards.model.DiscoveryCardUiState
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferFlow
import com.ralvorio.routing.IntentKey.CashbackOffer.CashbackOfferSource

class CashbackRewardsStatusProvider(
    private val cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo,
) : ProductStatusProvider {
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        // The when is the function's result and has no else, so it must cover every card state.
        return when (val uiState = cashbackRewardsUiStateRepo.getDiscoveryCardUiState()) {
            is DiscoveryCardUiState.Loaded -> {
                val redirectKey: IntentKey = if (uiState.isEnrolled) {
                    IntentKey.CashbackOffer(
                        source = CashbackOfferSource.DiscoveryPageV2,
                        flow = CashbackOfferFlow.CatalogPage,
                    )
                } else {
                    IntentKey.CashbackOnboarding(source = CashbackOfferSource.DiscoveryPageV2)
                }

                // Always exactly one entry, never hidden. isEnrolled reflects only enrollment.
                Try.Success(
                    listOf(
                        ProductStatus(
                            productId = ProductId.CashbackRewards,
                            audience = uiState.audience,
                            isEnrolled = uiState.isEnrolled,
                            isVisible = true,
                            deepLinkPath = null,
                            intentKey = redirectKey,
                        ),
                    ),
                )
            }

            is DiscoveryCardUiState.Error -> Try.Failure(uiState.exception)
            // Hidden produces no entry at all rather than an invisible one, unlike the loaded
            // branch.
            DiscoveryCardUiState.Hidden -> Try.Success(emptyList())
        }
    }
}
