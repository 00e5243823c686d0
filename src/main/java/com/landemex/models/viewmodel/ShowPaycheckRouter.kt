/*
 * Posts one navigation event that picks the paycheck route. It uses the unified pay router when
 * the use case allows it, and otherwise the paycheck router settings screen carrying showSettings.
 */
package com.landemex.models.viewmodel

import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

fun HomeNavigationViewModel.showPaycheckRouter(showSettings: Boolean) {
    viewModelScope.launch {
        val event = if (shouldShowUnifiedPayRouterUseCase.execute()) {
            HomeNavigationEvent.NavigateToUnifiedPayRouter
        } else {
            HomeNavigationEvent.NavigateToPaycheckRouterSettings(showSettings)
        }

        navigationEvents.setSingleEventValue(event)
    }
}
