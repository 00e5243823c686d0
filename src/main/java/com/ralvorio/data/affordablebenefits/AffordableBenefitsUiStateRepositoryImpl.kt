/*
 * Decides, from the home state and remote config, whether the Affordable Benefits entry is shown
 * and where a tap on it leads. Both methods fetch the home state on every call and stop early when
 * it failed or has no Affordable Benefits status. An enrolled user also needs a marketplace web
 * URL request before a webview key can be built.
 */
package com.ralvorio.data.affordablebenefits

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.AffordableBenefitsStatus.EnrollmentStatus
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.routing.IntentKey

class AffordableBenefitsUiStateRepositoryImpl(
    private val homeRepository: HomeRepository,
    private val configVars: AffordableBenefitsConfigVars,
    private val marketplaceRepository: MarketplaceRepository,
) : AffordableBenefitsUiStateRepository {

    /**
     * Read once at construction, so this value does not follow later changes to the config listing
     * ID.
     */
    override val marketplaceId: String = configVars.listingId

    override suspend fun isEnabled(): Boolean {
        // A failed home state hides the feature rather than throwing.
        val homeState = homeRepository.getHomeStateModel() as? Result.Success ?: return false
        val status = homeState.data.products?.affordableBenefitsStatus ?: return false

        // The && short-circuits, so the config flag is read only when the status is not
        // NotEligible.
        return status.enrollmentStatus != EnrollmentStatus.NotEligible && configVars.isEnabled()
    }

    override suspend fun getDeepLinkIntent(deepLinkUrl: String?): IntentKey? {
        val homeState = homeRepository.getHomeStateModel() as? Result.Success ?: return null
        val status = homeState.data.products?.affordableBenefitsStatus ?: return null

        val enrollmentStatus = status.enrollmentStatus
        // With no enrollment status there is no destination, even when the config flag is on.
        if (enrollmentStatus == null) {
            return null
        }
        // For example, Eligible with the config on gives a promo template, while NotEligible, or
        // Enrolled with the config off, reaches else and returns null.
        return when {
            enrollmentStatus == EnrollmentStatus.Eligible && configVars.isEnabled() -> {
                IntentKey.MarketplacePromoTemplate(
                    listingId = configVars.listingId,
                    source = IntentKey.MarketplacePromoTemplate.Source.DeepLink(deepLinkUrl),
                )
            }
            enrollmentStatus == EnrollmentStatus.Enrolled && configVars.isEnabled() -> {
                val deepLink = deepLinkUrl ?: ""
                // If the request fails or the response has no webviewUrl, the whole call returns
                // null rather than a partial key.
                val response = marketplaceRepository.getWebUrl(
                    deepLink,
                    MarketplaceProductPath.AffordableMinusBenefitsMinusLIOI3z,
                    null,
                ).getOrNull() ?: return null
                // This uses the value captured at construction, whereas the Eligible branch reads
                // listingId from config at call time.
                IntentKey.MarketplaceWebview(
                    listingId = marketplaceId,
                    destinationUrl = response.webviewUrl ?: return null,
                )
            }
            else -> null
        }
    }
}
