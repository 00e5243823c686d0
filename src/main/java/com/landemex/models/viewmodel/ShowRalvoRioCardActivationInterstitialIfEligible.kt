/*
 * Asks the card activation takeover use case for a scenario and emits the activation interstitial
 * event carrying it, unless the scenario is None.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

private suspend fun HomeNavigationViewModel.showRalvoRioCardActivationInterstitialIfEligible() {
    when (val scenario = shouldShowCardActivationTakeoverUseCase.execute()) {
        IntentKey.CardActivationTakeover.Scenario.None -> {
            // no-op
        }
        else -> {
            // The else branch catches every scenario except None.
            navigationEvents setSingleEventValue HomeNavigationEvent.ShowActivationInterstitial(
                scenario
            )
        }
    }
}
