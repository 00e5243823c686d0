package com.landemex.models.viewmodel.olp.deeplink

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest

/**
 * The web URL of an offer the user is enrolled in, opened from an offers-list deep link. Previ
 * Mobile's comes from its config; the affordable-benefits one is asked of the marketplace for the
 * deep link's campaign. Null for a blank URL, a failed request or another listing.
 */
class OLPGetMarketplaceEnrolledUrlUseCase(
    private val affordableBenefitsConfigVars: AffordableBenefitsConfigVars,
    private val previMobileConfigVars: PreviMobileConfigVars,
    private val marketplaceRepository: MarketplaceRepository,
) {
    suspend operator fun invoke(listingId: String, campaignName: String): String? =
        when (listingId) {
            Offer.PREVI_MOBILE.listingId -> previMobileConfigVars.enrolledUrl.ifBlank { null }
            affordableBenefitsConfigVars.listingId ->
                marketplaceRepository.getWebUrl(
                    campaignName,
                    MarketplaceProductPath.AffordableMinusBenefitsMinusLIOI3z,
                    MarketplaceWebViewRequest(emptyMap()),
                ).getOrNull()?.webviewUrl?.ifBlank { null }
            else -> null
        }
}
