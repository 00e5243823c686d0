/*
 * Builds the state for the below-threshold direct deposit screen by combining the home finance
 * state with the account routing state, and turns user actions into analytics calls plus one-off
 * LiveData events. The combined flow is held as a mutable state flow, so the copy handlers can
 * toggle their feedback flags on top of it. A copy tap first emits an event carrying the number,
 * then raises a flag that a launched coroutine clears after feedbackDelayMillis. refreshContent
 * asks the account data source to reload, and new values reach the screen only through the
 * combine.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.ddupgrade.directdeposit.compose.DDBelowThresholdUserAction
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDBelowThresholdState
import com.ralvorio.ddupgrade.models.event.DDThresholdEvent
import com.ralvorio.ddupgrade.tracker.DDBelowThresholdTracker
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class DDBelowThresholdViewModel(
    val homeRepository: HomeRepository,
    val ralvorioAccountDataSource: RalvorioAccountDataSource,
    val tracker: DDBelowThresholdTracker
) : ViewModel() {

    val feedbackDelayMillis = 5000L

    private val _events = MutableLiveData<SingleEvent<DDThresholdEvent>>()
    val events: LiveData<SingleEvent<DDThresholdEvent>> = _events

    private val _state: MutableStateFlow<DDBelowThresholdState>
    val state: StateFlow<DDBelowThresholdState>
        get() = _state

    init {
        // If either source is still loading, this yields a default state. Otherwise a missing or
        // non-Data finance state gives a threshold formatted from 0 cents, and a non-Data routing
        // state gives empty routing and account numbers, with loading set to false.
        _state = combine(
            homeRepository.homeState,
            ralvorioAccountDataSource.accountStateUpdates
        ) { userFinanceState, ralvorioAccountRoutingInfoState ->

            if (userFinanceState is UserFinanceState.Loading ||
                ralvorioAccountRoutingInfoState is RalvorioAccountRoutingInfoState.Loading
            ) {
                return@combine DDBelowThresholdState()
            }

            val data = (userFinanceState as? UserFinanceState.Data)?.data
            val ralvorioAccountRoutingState =
                ralvorioAccountRoutingInfoState as? RalvorioAccountRoutingInfoState.Data

            val threshold = formatMoney(
                Cents(data?.ddaDepositThreshold ?: 0L)
            )


            val routingNumber = ralvorioAccountRoutingState?.routingInfo ?: ""
            val accountNumber = ralvorioAccountRoutingState?.accountInfo ?: ""
            DDBelowThresholdState(
                loading = false,
                ddThresholdAmount = threshold,
                routingNumber = routingNumber,
                accountNumber = accountNumber
            )
        }.mutableStateIn(
            viewModelScope,
            DDBelowThresholdState(
                loading = true
            )
        )
    }


    /**
     * isForced picks which interaction name is tracked. Both paths then emit the same
     * OnClosePressed event, after tracking.
     */
    fun onClosePressed(isForced: Boolean) {
        tracker.trackingManager.apply {
            if (isForced) {
                trackElementInteractionWithDefaults("BelowThresholdManualSetupClose")
            } else {
                trackElementInteractionWithDefaults("DDSwitchBelowThresholdClose")
            }
        }
        _events.value = SingleEvent(DDThresholdEvent.OnClosePressed)
    }

    // Close from the header counts as a forced close, dismiss from the screen body as an ordinary one.
    fun onEvent(action: DDBelowThresholdUserAction) {
        when (action) {
            DDBelowThresholdUserAction.BackClicked -> {
                tracker.trackingManager.trackEvent("BelowThresholdManualSetupBack")
                _events.value = SingleEvent(DDThresholdEvent.OnBackPressed)
            }
            DDBelowThresholdUserAction.CloseClicked -> onClosePressed(true)
            DDBelowThresholdUserAction.DismissClicked -> onClosePressed(false)
        }
    }

    fun onRoutingCopied() {
        tracker.trackingManager.trackElementInteractionWithDefaults("BelowThresholdRoutingCopy")
        // The event carries the routing number as it stands in the state at tap time, so a tap
        // made before the data arrives sends whatever the current state holds.
        _events.value = SingleEvent(
            DDThresholdEvent.RoutingNumberCopied(_state.value.routingNumber)
        )

        _state.value = _state.value.copy(
            showRoutingNumberCopied = true
        )
        // Hide the copied feedback after a short delay
        viewModelScope.launch {
            // Each tap launches its own reset. With 5000 ms and two taps 2000 ms apart, the first
            // reset hides the flag 3000 ms after the second tap. Copying the current value leaves
            // the account flag as it is.
            delay(feedbackDelayMillis)
            _state.value = _state.value.copy(
                showRoutingNumberCopied = false
            )
        }
    }

    fun onAccountCopied() {
        tracker.trackingManager.trackElementInteractionWithDefaults("BelowThresholdAccountCopy")
        _events.value = SingleEvent(
            DDThresholdEvent.AccountNumberCopied(_state.value.accountNumber)
        )

        _state.value = _state.value.copy(
            showAccountNumberCopied = true
        )

        // Hide the copied feedback after a short delay
        viewModelScope.launch {
            // Same reset as for the routing flag. Copying _state.value at this moment keeps any
            // routing flag that was set in the meantime.
            delay(feedbackDelayMillis)
            _state.value = _state.value.copy(
                showAccountNumberCopied = false
            )
        }
    }

    fun refreshContent() {
        viewModelScope.launch {
            // The load runs in a single async job that is awaited before the launched coroutine
            // ends. This method writes no state itself.
            val deferredJobs = listOf(
                async {
                    ralvorioAccountDataSource.loadAccountState()
                }
            )
            deferredJobs.awaitAll()
        }
    }
}
