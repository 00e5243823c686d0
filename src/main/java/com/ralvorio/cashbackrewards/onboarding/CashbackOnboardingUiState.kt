/*
 * Models the onboarding screen as loading, success, or an error that can carry a message, an
 * exception, both or neither.
 */
package com.ralvorio.cashbackrewards.onboarding

import com.ralvorio.core.exceptions.RalvorioException

internal sealed interface CashbackOnboardingUiState {
    data object Loading : CashbackOnboardingUiState
    data object Success : CashbackOnboardingUiState
    data class Error(
        val message: String? = null,
        val ralvorioException: RalvorioException? = null
    ) : CashbackOnboardingUiState
}
