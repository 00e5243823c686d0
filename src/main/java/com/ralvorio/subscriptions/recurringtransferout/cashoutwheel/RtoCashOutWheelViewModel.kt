package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.core.extensions.toStateFlow
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelEvent
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelState

import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map

/**
 * Provides the state of the recurring transfer out cash out wheel.
 *
 * @param minimumCashOutWheelAmountConfigVars For getting the minimum amount we have for cash out wheel
 * @param subscriptionV2ConfigVars For getting the label shown with the wheel
 * @param homeRepository For getting the user's cash out state
 */
class RtoCashOutWheelViewModel(
    private val minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars,
    private val subscriptionV2ConfigVars: SubscriptionV2ConfigVars,
    homeRepository: HomeRepository,
) : ViewModel() {


    /**
     * Only Data states produce a wheel state; other states are dropped, and until the first Data
     * arrives collectors see the placeholder state.
     */
    private val wheelStateFlow = homeRepository.userProfile.filterIsInstance<UserCashOutState.Data>().map {
        // The minimum comes from config in cents and is converted to whole dollars.
        val minimumCashOutAmount =
            Cents(minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2).toDollars().value.toInt()
        // Non-negative amounts are rounded down to whole dollars; a missing amount becomes -1
        val maximumCashOutAmount = it.data.maxAvailableInCents?.let { cents ->
            val maximumCashOutAmount = Cents(cents.toInt()).value
            // Example: 12345 cents becomes 12300.
            if (maximumCashOutAmount < 0) Cents(maximumCashOutAmount) else Cents(
                (maximumCashOutAmount / 100) * 100
            )
        } ?: Cents(-1)

        // The wheel starts at the minimum. Nothing here clamps the maximum, so it can be below the
        // minimum or negative.
        RtoCashoutWheelState(
            minValue = minimumCashOutAmount,
            maxValue = maximumCashOutAmount.toDollars().value.toInt(),
            currentValue = minimumCashOutAmount,
            headerText = subscriptionV2ConfigVars.recurringToCashoutWheelHeader,
        )
    }.toStateFlow(
        viewModelScope,
        RtoCashoutWheelState(0, 0, 0, "")
    )

    /**
     * The state the screen draws. AmountChanged writes here, and each new cash out state from the
     * repository replaces it.
     */
    internal val mutableWheelState: MutableStateFlow<RtoCashoutWheelState> = MutableStateFlow(wheelStateFlow.value)
    val wheelState: StateFlow<RtoCashoutWheelState> = mutableWheelState

    init {
        wheelStateFlow.onEach { mutableWheelState.value = it }.launchIn(viewModelScope)
    }

    /**
     * Event channel for wheel view
     */
    internal val mutableWheelEvents: MutableLiveData<SingleEvent<RtoCashoutWheelEvent>> = MutableLiveData()

    /**
     * public stream for wheel view
     */
    val wheelEvents: LiveData<SingleEvent<RtoCashoutWheelEvent>> = mutableWheelEvents
}
