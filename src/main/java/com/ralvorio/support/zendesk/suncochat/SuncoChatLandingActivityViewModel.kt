/*
 * Turns the stream of sunco auth states into landing view states, and checks the Ralvorio access
 * token before looking at the sunco state. A user who is not logged in always gets modal type 0,
 * whatever the sunco state is. For a logged-in user, the sunco state decides between loading,
 * launching the chat, and modal type 1.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.support.zendesk.R
import androidx.lifecycle.ViewModel
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateResult
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.data.support.sunco.SuncoAuthState
import com.ralvorio.data.support.sunco.SuncoStateDataSource
import com.ralvorio.support.zendesk.suncochat.ui.SuncoChatLandingViewState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SuncoChatLandingActivityViewModel(
    private val getAccessTokenState: GetAccessTokenStateUseCase,
    suncoStateDataSource: SuncoStateDataSource
) : ViewModel() {
    /**
     * Every sunco state emission is mapped again, which re-checks Ralvorio login each time.
     * Consecutive equal view states are dropped.
     */
    val viewStateFlow = suncoStateDataSource.stateFlow.map {
        mapToViewState(it)
    }.distinctUntilChanged()

    /**
     * Login is checked first. For example, an Authenticated sunco state paired with an invalid
     * token still yields modal 0, never LaunchAuthSuncoChat.
     */
    suspend fun mapToViewState(suncoAuthState: SuncoAuthState): SuncoChatLandingViewState =
        if (isRalvorioUserAuthenticated().not()) {
            SuncoChatLandingViewState.ShowWarningModal(
                bodyRedId = R.string.ralvorio_service__unauthenticated_connect_sunco_chat_body,
                modalTypeId = 0,
                primaryBtnTextResId = R.string.common__need_help,
                secondaryBtnTextResId = R.string.ralvorio_service__unauthenticated_connect_sunco_chat_cta_secondary
            )
        } else {
            when (suncoAuthState) {
                is SuncoAuthState.Loading -> SuncoChatLandingViewState.Loading
                is SuncoAuthState.Authenticated -> SuncoChatLandingViewState.LaunchAuthSuncoChat
                is SuncoAuthState.NotAuthenticated, is SuncoAuthState.Error -> SuncoChatLandingViewState.ShowWarningModal(
                    modalTypeId = 1,
                    bodyRedId = R.string.slider__connect_error_screen_body,
                    primaryBtnTextResId = R.string.common__ok,
                    secondaryBtnTextResId = R.string.ralvorio_service__authenticated_connect_sunco_chat_error_cancel
                )
            }
        }

    /**
     * Any token result other than Valid counts as not logged in.
     */
    suspend fun isRalvorioUserAuthenticated(): Boolean =
        getAccessTokenState() is GetAccessTokenStateResult.Valid
}
