/*
 * Decides, in the view model scope, whether the card evolve consent takeover is shown as an
 * intercept. If not, it clears the consent intercept state, signals that consent is no longer
 * required and moves on to the remaining intercepts.
 */
package com.landemex.models.viewmodel

import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

fun HomeNavigationViewModel.showInterceptsIfEligible() {
    viewModelScope.launch {
        if (shouldShowRalvoRioCardEvolveConsentTakeoverUseCase.execute()) {
            val event = HomeNavigationEvent.RalvoRioCardEvolveConsentTakeover(IntentKey.RalvoRioCardEvolveConsentTakeover.Scenario.Intercept)
            navigationEvents.setSingleEventValue(event)
        } else {
            shouldDisplayEvolveConsentIntercept.set(EvolveConsentInterceptState.None)
            navigationEvents.setSingleEventValue(HomeNavigationEvent.RalvoRioCardEvolveConsentNoLongerRequired)
            showRemainingIntercepts()
        }
    }
}
