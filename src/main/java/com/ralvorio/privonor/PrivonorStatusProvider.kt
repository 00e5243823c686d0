package com.ralvorio.privonor

import com.ralvorio.core.Try
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.privonor.repo.uistate.DiscoveryCardUiState
import com.ralvorio.data.product.models.Incentive
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

/**
 * This [ProductStatusProvider] will not have access to other product statuses, so will not be able to make smarter
 * status decisions (e.g. hiding card when product A is present, but yielding this tile if product A isn't present).
 */
class PrivonorStatusProvider(private val privonorCardStateUseCase: PrivonorUiStateRepository) : ProductStatusProvider {
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        // Enrollment is updated before the landing state is read. invalidateCache is only passed
        // on here and does not reach getDiscoveryCardUiState.
        privonorCardStateUseCase.updateEnrollment(invalidateCache)
        return when (val uiState = privonorCardStateUseCase.getDiscoveryCardUiState()) {
            is DiscoveryCardUiState.Error -> {
                Try.Failure(uiState.error)
            }
            // Hidden is a success with an empty list, so no tile appears and no error is reported.
            DiscoveryCardUiState.Hidden -> Try.Success(emptyList())
            is DiscoveryCardUiState.ShowPrivonorCard -> Try.Success(
                listOf(
                    ProductStatus(
                        productId = ProductId.Privonor,
                        audience = uiState.audience,
                        isVisible = true,
                        isEnrolled = uiState.isEnrolled,
                        intentKey = getIntentKey(uiState),
                        intentForHome = IntentKey.Privonor(IntentKey.Privonor.PrivonorSource.DiscoveryHomeScreenTile),
                        fragmentKey = getFragmentKey(uiState),
                        fragmentKeyLegalText = FragmentKey.PrivonorLearnMore(FragmentKey.PrivonorLearnMore.Source.DiscoveryPage),
                        incentive = uiState.banner?.let {
                            // When the state has no banner, the incentive is null.
                            Incentive(
                                label = it.descriptionPrefix,
                                description = it.descriptionSuffix,
                                homeScreenBadgeText = it.badgeText
                            )
                        },
                        contentOverrides = uiState.contentOverrides,
                        additionalData = uiState.leaderboardUiState
                    )
                )
            )
        }
    }

    /**
     * This is the reverse of getFragmentKey. For a given isEnrolled, exactly one of the two keys
     * is non-null, so enrolled users go straight to the SDK.
     */
    private fun getIntentKey(uiState: DiscoveryCardUiState.ShowPrivonorCard): IntentKey.Privonor? {
        return if (uiState.isEnrolled) {
            // Success ~ Open the Privonor SDK
            IntentKey.Privonor(IntentKey.Privonor.PrivonorSource.DiscoveryPageV2)
        } else {
            // Enrollment required.
            null
        }
    }

    /**
     * A non-enrolled user gets the age verification screen. An enrolled user gets null here.
     */
    private fun getFragmentKey(uiState: DiscoveryCardUiState.ShowPrivonorCard): FragmentKey.PrivonorAgeVerification? {
        return if (uiState.isEnrolled) {
            // Success ~ Open the Privonor SDK
            null
        } else {
            // Enrollment required.
            FragmentKey.PrivonorAgeVerification(FragmentKey.PrivonorAgeVerification.PrivonorSource.DiscoveryPageV2)
        }
    }
}
