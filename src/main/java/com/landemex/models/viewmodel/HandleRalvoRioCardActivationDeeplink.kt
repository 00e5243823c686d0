/*
 * Shows the activation interstitial for the takeover scenario that the use case returns for a deep
 * link, and emits nothing when that scenario is None.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.handleRalvoRioCardActivationDeeplink() {
    when (val scenario = shouldShowCardActivationTakeoverUseCase.executeForDeeplink()) {
        IntentKey.CardActivationTakeover.Scenario.None -> return
        else -> navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowActivationInterstitial(scenario))
    }
}
