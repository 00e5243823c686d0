/*
 * Declares the suspending loads and updates for the Privonor screens, the discovery card, the
 * banner, the leaderboard and enrollment, and a per-card-type Flow for home cards.
 */
package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.routing.IntentKey
import kotlinx.coroutines.flow.Flow

interface PrivonorUiStateRepository {
    suspend fun loadLandingState(): PrivonorScreenUiState.LandingScreenUiState
    suspend fun loadEarningsState(): PrivonorScreenUiState.EarningsScreenUiState

    suspend fun getDiscoveryCardUiState(): DiscoveryCardUiState

    suspend fun loadBanner(): PrivonorBonusBannerState?

    suspend fun refreshLeaderboard(): Boolean

    suspend fun updateEnrollment(isEnrolled: Boolean)

    /**
     * The result is the sealed PrivonorScreenUiState, so the caller must handle either the landing
     * state or the earnings state.
     */
    suspend fun setSource(source: IntentKey.Privonor.PrivonorSource?): PrivonorScreenUiState

    fun observeCard(cardType: PrivonorCardType): Flow<PrivonorHomeScreenCardsUiState>
    fun getUserId(): String?
    fun clearCache()
}
