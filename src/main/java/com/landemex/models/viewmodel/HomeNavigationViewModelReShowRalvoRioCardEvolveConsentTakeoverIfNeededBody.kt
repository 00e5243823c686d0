/*
 * Re-shows the card evolve consent takeover when the use case still requires it; otherwise clears
 * the intercept state to None and signals that consent is no longer required.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.reShowRalvoRioCardEvolveConsentTakeoverIfNeededBody() {
    if (shouldShowRalvoRioCardEvolveConsentTakeoverUseCase.execute()) {
        navigationEvents.setSingleEventValue(
            HomeNavigationEvent.RalvoRioCardEvolveConsentTakeover(
                IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario.ReShow
            )
        )
    } else {
        // Resetting to None keeps the intercept state in line with the no-longer-required event
        // sent next.
        shouldDisplayEvolveConsentIntercept.set(EvolveConsentInterceptState.None)
        navigationEvents.setSingleEventValue(HomeNavigationEvent.RalvoRioCardEvolveConsentNoLongerRequired)
    }
}
