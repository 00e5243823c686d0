/*
 * Turns the explanation screen's three button clicks into navigation events for the UI. Each
 * handler wraps an event in SingleEvent and pushes it into one private MutableLiveData, and the UI
 * observes the read-only state. No handler reads the current value, so the latest click decides
 * the next event.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.earninpayrollbankexplain.models.RalvoRioPayrollBankExplainEvent
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

class RalvoRioPayrollBankExplainViewModel(
    internal val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Only this class writes to the holder; outside code sees it through state as plain LiveData.
     */
    private val mutableState: MutableLiveData<SingleEvent<RalvoRioPayrollBankExplainEvent>> = MutableLiveData()
    val state: LiveData<SingleEvent<RalvoRioPayrollBankExplainEvent>> = mutableState

    fun onBackClicked() {
        mutableState.setSingleEventValue(RalvoRioPayrollBankExplainEvent.OnBack)
    }

    fun onPrivacyPolicyClicked() {
        mutableState.setSingleEventValue(RalvoRioPayrollBankExplainEvent.OnPrivacyPolicyClick)
    }

    fun onContinueClicked() {
        // The continue button leads to the connect-bank step, unlike back and privacy policy.
        mutableState.setSingleEventValue(RalvoRioPayrollBankExplainEvent.GoToConnectBank)
    }

    companion object
}
