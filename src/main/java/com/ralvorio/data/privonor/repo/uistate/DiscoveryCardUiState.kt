package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.models.discovery.ProductContent

/**
 * Sealed, so a when must cover Hidden, Error and ShowPrivonorCard. Unlike LeaderboardUiState, this
 * type is not Parcelable.
 */
sealed class DiscoveryCardUiState {
    data object Hidden : DiscoveryCardUiState()

    data class Error(val error: RalvorioException) : DiscoveryCardUiState()

    /**
     * A null banner or content override means the default is shown.
     */
    data class ShowPrivonorCard(
        val isEnrolled: Boolean,
        val audience: String,
        val leaderboardUiState: LeaderboardUiState = LeaderboardUiState.None,
        val banner: PrivonorBonusBannerState? = null,
        val contentOverrides: ProductContent? = null,
    ) : DiscoveryCardUiState()
}
