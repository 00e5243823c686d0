package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.data.maxes.model.ApproveIncreaseMaxEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeNavigationViewModel.collectGranterEvents() {
    // collectLatest cancels handling of an older event when a newer one arrives; events other than
    // GranterIncentiveScreenConfig are ignored. (A StateFlow: the compiler refuses flowOn on it.)
    increaseMaxRepository.observeRequesterState()
        .collectLatest { event ->
            if (event is ApproveIncreaseMaxEvent.GranterIncentiveScreenConfig &&
                maxBoostConfigVars.employerMaxBoostEnabled
            ) {
                setSingleEventValue(navigationEvents, HomeNavigationEvent.StartEmployerBoostGrantFlow)
            }
        }
}
