package com.ralvorio.data.cashbackrewards.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.w

interface CashbackRewardsUiStateRepo {
  val title: String
  val subtitle: String

  val uiState: w<*>
  val statusFlow: w<*>

  suspend fun load()
  suspend fun sync()
  /**
   * The return type names no specific enum, so callers must cast to read a concrete value.
   */
  suspend fun status(): Enum<*>

  val cardUiState: Flow<CardUiState>
  suspend fun refresh(manualRefresh: Boolean)
}
