/*
 * Turns the home navigation repository's state stream into LiveData for the notification center,
 * and hosts a composable paycheck routing screen. Each emitted navigation state is mapped to a
 * fresh view state, and the LiveData collects it within the view model's coroutine context.
 * Creating the view model starts a refresh, so the stream can move past its first value without
 * any call from the screen.
 */
package com.ralvorio.home.notificationcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.home.data.home.HomeNavigationRepository
import com.ralvorio.home.data.home.state.HomeNavigationState
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PaycheckRouterBackground
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PaycheckRouterContent
import com.ralvorio.ui.util.StatusBarColorEffect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeNotificationCenterViewModel constructor(
    homeStateRepository: HomeNavigationRepository,
) : ViewModel() {

    // Maps the navigation state into the intercept view state
    val homeInterceptState: LiveData<HomeNotificationCenterViewState> = homeStateRepository.navigationData().map {
        // Success carries over only the intercept model and Loading sets only the loading flag;
        // every other state becomes a default view state.
        when (it) {
            is HomeNavigationState.Success -> {
                HomeNotificationCenterViewState(
                    interceptModel = it.data.interceptModel
                )
            }

            is HomeNavigationState.Loading -> HomeNotificationCenterViewState(
                isLoading = true
            )

            else -> HomeNotificationCenterViewState()
        }
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Refresh the navigation state on load
     */
    init {
        viewModelScope.launch {
            // The launch is tied to viewModelScope, so the refresh is cancelled if the view model
            // is cleared first.
            homeStateRepository.refreshNavigationState(false)
        }
    }

    companion object {
        @JvmStatic
        @Composable
        internal fun PaycheckRoutingScreen(
            isLoading: Boolean,
            state: PayDayExperienceV2ViewState,
            isIntercepted: Boolean = false
        ) {
            // Resolved once and reused for both the status bar and the box background, so the two
            // always match.
            val statusBarColor = Global.Color.Purple.shade100.resolve()

            StatusBarColorEffect(statusBarColor)

            Box(
                modifier = Modifier
                    .background(statusBarColor)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Box draws children in order, so the content layers above this background.
                PaycheckRouterBackground()
                PaycheckRouterContent(isLoading, state)
            }
        }
    }
}
