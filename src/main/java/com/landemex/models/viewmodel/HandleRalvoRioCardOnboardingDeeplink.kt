package com.landemex.models.viewmodel

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.data
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.routing.IntentKey
import kotlinx.coroutines.flow.first

internal suspend fun HomeNavigationViewModel.handleRalvoRioCardOnboardingDeeplink() {
    // Takes the first emitted Result. Null data or Ineligible skips onboarding, and every other
    // status opens it.
    val eligibility = observeRalvoRioCardEligibilityUseCase().first { it is Result }?.data
    when (eligibility) {
        null, is RalvoRioCardEligibilityStatus.Ineligible -> Unit
        else -> {
            goToRalvoRioCardOnboardingFlow(IntentKey.RalvoRioCardOnboarding.Source.Deeplink)
        }
    }
}
