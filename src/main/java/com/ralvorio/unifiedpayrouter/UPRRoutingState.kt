/*
 * Routing outcomes: loading, dashboard, onboarding, or an error whose message may be null.
 */
package com.ralvorio.unifiedpayrouter

// UPR routing result state
sealed class UPRRoutingState {
  data object Loading : UPRRoutingState()
  data object ShowDashboard : UPRRoutingState()
  data object ShowOnboarding : UPRRoutingState()
  data class Error(val message: String?) : UPRRoutingState()
}
