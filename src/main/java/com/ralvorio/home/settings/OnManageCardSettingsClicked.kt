/*
 * Handles the manage-card-settings click by loading home screen details, taking a card token,
 * checking closure and enrollment state, then posting a ShowCardSettings event.
 */
package com.ralvorio.home.settings

import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.home.settings.utils.isCardAccountClosedAndUnenrolled
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun HomeSettingsViewModel.onManageCardSettingsClicked() {
    viewModelScope.launch {
        // Only the first card's token is used, and a Failure result ends the coroutine without
        // posting any event.
        val cardId = when (val result = cardDataSource.getHomeScreenDetails()) {
            is Result.Success -> result.data.cards.first().token
            is Result.Failure -> return@launch
        }
        // first() suspends until the navigation flow emits once, and that one value is checked.
        val cardVisible = isCardAccountClosedAndUnenrolled(homeNavigationDataFlow.first(), cardClosureConfigVars.isCardClosureEnabled)
        // The event is posted from the main dispatcher
        launch(Dispatchers.Main) {
            setSingleEventValue(events, HomeSettingsEvent.ShowCardSettings(cardId, cardVisible))
        }
    }
}
