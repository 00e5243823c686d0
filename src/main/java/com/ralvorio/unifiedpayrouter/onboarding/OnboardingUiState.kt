/*
 * Models the onboarding screen as loading, idle with its page list, or an error whose message may
 * be null.
 */
package com.ralvorio.unifiedpayrouter.onboarding

import com.ralvorio.unifiedpayrouter.onboarding.model.OnboardingPageUiModel

sealed class OnboardingUiState {
    data object Loading : OnboardingUiState()
    data class Idle(val pages: List<OnboardingPageUiModel>) : OnboardingUiState()
    data class Error(val message: String?) : OnboardingUiState()
}
