/*
 * Keeps the connected bank's name and last four digits for the account-connected screen and turns
 * its two button clicks into one-shot events. Each click wraps an AccountConnectedEvent in a
 * SingleEvent and posts it to mutableState, and observers read it through the read-only state.
 * viewState is built once, when the view model is created, and does not change later.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.models.AccountConnectedEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class AccountConnectedViewModel(
    internal val trackingManager: TrackingManager,
    internal val connectedBankName: String,
    internal val connectedBankLastFour: String,
) : ViewModel() {
    /**
     * Only this class writes events; outside code should observe state instead.
     */
    internal val mutableState = MutableLiveData<SingleEvent<AccountConnectedEvent>>()
    internal val state: LiveData<SingleEvent<AccountConnectedEvent>> = mutableState
    val viewState = AccountConnectedViewState(
        connectedBankName = connectedBankName,
        connectedBankLastFour = connectedBankLastFour,
    )

    fun onBackClicked() {
        mutableState.setSingleEventValue(AccountConnectedEvent.OnBack)
    }

    fun onContinueClicked() {
        mutableState.setSingleEventValue(AccountConnectedEvent.GoToConnectBank)
    }

    companion object

    /**
     * Callers pass only the two strings, so the factory's implementation must supply
     * trackingManager itself.
     */
    interface Factory {
        fun create(
            connectedBankName: String,
            connectedBankLastFour: String,
        ): AccountConnectedViewModel
    }
}
