/*
 * Waits for the first Result from the eligibility flow, then opens card onboarding with a deep
 * link source unless eligibility is null or Ineligible.
 */
package com.landemex.models.viewmodel

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.routing.IntentKey
import kotlinx.coroutines.flow.first

internal suspend fun HomeNavigationViewModel.handleRalvoRioCardOnboardingDeeplink() {
    // first suspends until an emitted value is a Result; a null from getDataOrNull is handled the
    // same as Ineligible.
    val eligibility = observeRalvoRioCardEligibilityUseCase.eligibilityFlow.first { it is Result<*> }.getDataOrNull()
    when (eligibility) {
        null, is RalvoRioCardEligibilityStatus.Ineligible -> Unit
        else -> {
            goToRalvoRioCardOnboarding(IntentKey.RalvoRioCardOnboarding.Source.Deeplink)
        }
    }
}
