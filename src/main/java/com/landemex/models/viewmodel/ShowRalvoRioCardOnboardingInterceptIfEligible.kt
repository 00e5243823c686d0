/*
 * Asks the card onboarding intercept use case for a scenario and emits the onboarding intercept
 * event carrying it, unless the scenario is None.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.showRalvoRioCardOnboardingInterceptIfEligible() {
    when (val scenario = shouldShowRalvoRioCardInterceptUseCase.execute()) {
        IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None -> {
            // no-op
        }
        else -> {
            // The else branch sends every scenario other than None as it is.
            navigationEvents setSingleEventValue HomeNavigationEvent.ShowRalvoRioCardOnboardingIntercept(
                scenario
            )
        }
    }
}
