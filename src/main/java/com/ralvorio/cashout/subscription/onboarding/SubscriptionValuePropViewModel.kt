/*
 * Holds the value prop screen's state and turns its clicks into analytics calls and one-shot
 * events for the fragment. UI state comes from the use case's flow and is shared in viewModelScope
 * from construction onward. Clicks post SingleEvent-wrapped events to a LiveData that the fragment
 * observes.
 */
package com.ralvorio.cashout.subscription.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.core.Loadable
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SubscriptionValuePropViewModel(
    private val goPassValuePropRepository: GoPassValuePropUiUseCase,
    val goPassConfigVars: GoPassConfigVars,
    val goPassAnalytics: GoPassAnalytics,
) :
    ViewModel() {

    /**
     * Eager sharing starts collecting at construction, and readers see Loading until the flow
     * first emits.
     */
    val uiState = goPassValuePropRepository.uiStateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, Loadable.Loading())

    private val mutableEvents = MutableLiveData<SingleEvent<SubscriptionValuePropEvent>>()
    val events = mutableEvents

    /**
     * Runs in viewModelScope, so a pending refresh is cancelled when the ViewModel is cleared; new
     * state arrives through uiState.
     */
    fun refresh() {
        viewModelScope.launch {
            goPassValuePropRepository.repository.refresh(false)
        }
    }

    fun retry() = refresh()

    fun onCloseClick() {
        // Tracked before the event is posted, so the close is recorded even if no Listener handles
        // it.
        goPassAnalytics.track(VALUE_PROP_SCREEN_NAME, "Close")
        mutableEvents.setSingleEventValue(SubscriptionValuePropEvent.Close)
    }

    /**
     * Confirm only emits ShowResult; the result screen does the rest.
     */
    fun onCtaClick() {
        goPassAnalytics.track(VALUE_PROP_SCREEN_NAME, "Confirm")
        mutableEvents.setSingleEventValue(SubscriptionValuePropEvent.ShowResult)
    }

    /**
     * The footer's only annotation is the authorization agreement link, which opens the agreement
     * page from the config vars.
     */
    fun onAnnotatedTextClick(tag: String, item: String) {
        // tag and item are not read, so any annotation click emits the agreement URL from the
        // config vars.
        mutableEvents.setSingleEventValue(SubscriptionValuePropEvent.OnLightningSpeedPassAuthAgreementClicked(
            goPassConfigVars.goPassAuthorizationAgreement
        ))
    }

    interface Factory {
        fun create(): SubscriptionValuePropViewModel
    }

    companion object {
        private const val VALUE_PROP_SCREEN_NAME = "Go Pass Subscription value prop screen"
    }
}
