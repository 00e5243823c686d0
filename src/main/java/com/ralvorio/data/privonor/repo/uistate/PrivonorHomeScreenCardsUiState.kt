package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

/**
 * Sealed class for home PrivonorHomeScreenCards UI state management
 * Provides type-safe handling of all possible UI states
 */
sealed class PrivonorHomeScreenCardsUiState {
    /**
     * Initial loading state
     */
    data object Loading : PrivonorHomeScreenCardsUiState()

    /**
     * User should see the side hustle only card-like widget.
     */
    data class PrivonorSideHustleCard(
        val titleText: String,
        val ctaText: String,
        val earningsAmount: Cents,
        val subtitleText: String,
        val topGames: List<PrivonorGameInfo>
    ) : PrivonorHomeScreenCardsUiState()

    /**
     * User should see the entitlements card-like widget.
     */
    data class EntitlementsRow(
        val earningsAmount: Cents,
        val subtitleText: String
    ) : PrivonorHomeScreenCardsUiState()

    /**
     * Promo card variant of PrivonorHomeScreenCard with title,
     * optional subtitle and CTA text.
     */
    data class PrivonorPromoCard(
        val titleText: String,
        val ctaText: String,
        val subtitleText: String? = null,
        val testTag: String = PrivonorPromoCardTestTags.PRIVONOR_PROMO_CARD,
        val experiments: String? = null
    ) : PrivonorHomeScreenCardsUiState()

    /**
     * hideReason is always required, while exception defaults to null, so a hide with no error
     * still builds. As a data class, two Hidden values with the same reason and exception compare
     * equal.
     */
    data class Hidden(
        val hideReason: String,
        val exception: RalvorioException? = null
    ) : PrivonorHomeScreenCardsUiState()
}
