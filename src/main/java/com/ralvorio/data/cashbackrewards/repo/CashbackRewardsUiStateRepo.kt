/*
 * Declares where cashback rewards card state comes from. Most cards are exposed as Flows, while
 * the discovery card, the enabled check and the enrollment status are one-shot suspend calls, and
 * refresh takes a force flag.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.cashbackrewards.model.DiscoveryCardUiState
import com.ralvorio.data.cashbackrewards.model.SideHustleCardUiState
import com.ralvorio.data.home.model.CashbackRewardsStatus.EnrollmentStatus
import kotlinx.coroutines.flow.Flow

/**
 * The cashback rewards cards of the home and discovery screens, with the listing's title, subtitle
 * and enrollment.
 */
interface CashbackRewardsUiStateRepo {
  fun getTitle(): String
  fun getSubtitle(): String

  fun getSideHustleCardUiState(): Flow<SideHustleCardUiState>
  suspend fun getDiscoveryCardUiState(): DiscoveryCardUiState
  /**
   * Promo, entitlements and the general UI state flow all emit CashbackRewardsHomeCardsUiState,
   * while the side hustle card has its own type.
   */
  fun getPromoCardUiState(): Flow<CashbackRewardsHomeCardsUiState>
  fun getEntitlementsCardUiState(): Flow<CashbackRewardsHomeCardsUiState>
  fun getUiStateFlow(): Flow<CashbackRewardsHomeCardsUiState>

  suspend fun refresh(forceRefresh: Boolean)
  suspend fun isEnabled(): Boolean
  suspend fun getEnrollmentStatus(): EnrollmentStatus
}
