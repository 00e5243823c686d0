package com.ralvorio.data.cashbackrewards.model

import com.ralvorio.core.exceptions.RalvorioException

sealed interface DiscoveryCardUiState {
  data object Hidden : DiscoveryCardUiState
  data class Loaded(
    val isEnrolled: Boolean,
    val audience: String
  ) : DiscoveryCardUiState
  /**
   * Error takes an RalvorioException, not any Throwable as the home cards' Hidden does.
   */
  data class Error(
    val exception: RalvorioException
  ) : DiscoveryCardUiState
}
