/*
 * Launches PIN setup for the first active card in the home screen details, passing that card's
 * token and last four with a deep link source.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.extensions.data
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun HomeNavigationViewModel.handleRalvoRioCardPinSetupDeeplink() {
    // Nothing is sent when the details have no data or no card is Active; the return inside let
    // exits the whole function.
    cardCardDataSource.getHomeScreenDetails().data?.let { homeScreenDetails ->
        val card = homeScreenDetails.cards.firstOrNull { it.status == CardStatus.Active } ?: return
        // When there are several active cards, only the first one in list order is used.
        val cardPinSetupFromDeeplink = IntentKey.RalvoRioCardPinSetUp(
            cardToken = card.token,
            cardLastFour = card.lastFour.value,
            source = IntentKey.RalvoRioCardPinSetUp.Source.Deeplink,
        )
        navigationEvents.setSingleEventValue(
            HomeNavigationEvent.LaunchRalvoRioCardPinSetup(cardPinSetupFromDeeplink),
        )
    }
}
