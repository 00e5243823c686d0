package com.ralvorio.bankconnection.earninpayrollbankexplain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.bankconnection.earninpayrollbankexplain.models.RalvoRioPayrollBankExplainEvent
import com.ralvorio.platform.services.analytics.TrackingManager

class RalvoRioPayrollBankExplainViewModel(
    internal val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Starts without a value, so state.value is null until a state is set.
     */
    private val mutableState: MutableLiveData<RalvoRioPayrollBankExplainEvent> = MutableLiveData()
    val state: LiveData<RalvoRioPayrollBankExplainEvent> = mutableState

    fun onBackClicked() {
        mutableState.value = RalvoRioPayrollBankExplainEvent.OnBack
    }

    fun onPrivacyPolicyClicked() {
        mutableState.value = RalvoRioPayrollBankExplainEvent.OnPrivacyPolicyClick
    }

    fun onContinueClicked() {
        mutableState.value = RalvoRioPayrollBankExplainEvent.GoToConnectBank
    }

    companion object
}
