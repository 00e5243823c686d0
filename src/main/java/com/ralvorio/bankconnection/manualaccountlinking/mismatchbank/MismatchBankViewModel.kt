/*
 * Holds the fixed data for the mismatch-bank screen and turns its two button clicks into one-shot
 * events. onBackClicked and onContinueClicked post OnBack or GoToConnectBank, wrapped in
 * SingleEvent, to state, whose events are the ones the handler forwards to the linking view model.
 * Factory.create takes only the three screen values, so whatever implements it must supply
 * trackingManager itself.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.models.MismatchBankEvent
import com.ralvorio.bankconnection.manualaccountlinking.usecase.ManualAccount
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.platform.services.analytics.TrackingManager

class MismatchBankViewModel(
    internal val trackingManager: TrackingManager,
    internal val connectedBankName: String,
    internal val connectedBankLastFour: String,
    internal val manualAccounts: List<ManualAccount>,
) : ViewModel() {

    /**
     * Only this class writes events, and observers get the read-only state view.
     */
    private val mutableState: MutableLiveData<SingleEvent<MismatchBankEvent>> = MutableLiveData()
    val state: LiveData<SingleEvent<MismatchBankEvent>> = mutableState

    fun onBackClicked() {
        mutableState.setSingleEventValue(MismatchBankEvent.OnBack)
    }

    fun onContinueClicked() {
        mutableState.setSingleEventValue(MismatchBankEvent.GoToConnectBank)
    }

    /**
     * Built once from the constructor values, so it never changes for the life of the view model.
     */
    val viewState: MismatchBankViewState = MismatchBankViewState(
        connectedBankName = connectedBankName,
        connectedBankLastFour = connectedBankLastFour,
        manualAccounts = manualAccounts,
    )

    interface Factory {
        fun create(
            connectedBankName: String,
            connectedBankLastFour: String,
            manualAccounts: List<ManualAccount>,
        ): MismatchBankViewModel
    }

    companion object
}
