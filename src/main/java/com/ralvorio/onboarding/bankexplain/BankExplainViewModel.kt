/*
 * Handles the bank-explainer "connect your bank" action. It records an analytics interaction, then
 * checks whether sign-up access has been granted and posts a one-shot event. The event tells the
 * screen either to go on to bank connection or to show an error message. Events reach observers
 * through read-only LiveData wrapped in SingleEvent. The companion object holds a composable that
 * observes a different view model's state and draws content only while that state is non-null.
 */
package com.ralvorio.onboarding.bankexplain

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfirmationState
import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfirmationViewModel
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.authentication.usecases.SignUpAccess
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.network.nativeapi.model.EventResponse
import com.ralvorio.network.nativeapi.model.SystemInfo
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import kotlinx.coroutines.launch

class BankExplainViewModel(
    private val trackingManager: TrackingManager,
    private val getSignUpHasGrantedAccessUseCase: GetSignUpHasGrantedAccessUseCase,
    private val authenticationConfigVars: AuthenticationConfigVars,
) : ViewModel() {

    /**
     * Private mutable backing field, so only this view model can post events; observers see it
     * through the read-only events property.
     */
    private val _events = MutableLiveData<SingleEvent<BankExplainFragmentEvent>>()
    val events: LiveData<SingleEvent<BankExplainFragmentEvent>> = _events

    /**
     * Tracking runs synchronously before the coroutine starts, so the interaction is recorded even
     * if the access check never completes.
     */
    fun connectBank() {
        trackingManager.track(
            event = AnalyticsEvent.UserInteractedWithElement.value,
            data = SunCoUserCredentials.toMap(
                UserInteractedWithElementSignUp(
                    elementName = UserInteractedWithElementSignUp.ElementName.BankExplainerConnectYourBank.value,
                )
            ),
            trackerNames = listOf(SystemInfo.getSegment(TrackerNames)),
        )

        // Running in viewModelScope cancels the check when the ViewModel is cleared, and in that
        // case no event is posted.
        viewModelScope.launch {
            val signUpHasGrantedAccessState = getSignUpHasGrantedAccessUseCase()

            // Only SignUpAccess.Granted leads to navigation; every other result produces
            // AccessError carrying the configured cannotChangeBanks text.
            _events.setSingleEvent(
                if (signUpHasGrantedAccessState is SignUpAccess.Granted) {
                    BankExplainFragmentEvent.GoToConnectBank
                } else {
                    BankExplainFragmentEvent.AccessError(
                        authenticationConfigVars.cannotChangeBanks
                    )
                }
            )
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach this as a static method on BankExplainViewModel.
         */
        @JvmStatic
        @Composable
        fun CloseAccountConfirmationScreenV2(
            viewModel: CloseAccountConfirmationViewModel,
            onCloseAccountClicked: () -> Unit = {},
            onKeepMyAccountClicked: () -> Unit = {},
        ) {
            // The observed value is null until the LiveData holds a value, and the null check
            // below skips drawing until then.
            val state: CloseAccountConfirmationState? = viewModel.state.observeAsState().value
            if (state != null) {
                EventResponse.Content(state, onCloseAccountClicked, onKeepMyAccountClicked)
            }
        }
    }
}
