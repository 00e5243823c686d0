package com.ralvorio.bankconnection.earninpayrollbankexplain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.platform.services.analytics.TrackingManager

class RalvoRioPayrollBankExplainViewModel(
    internal val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Starts without a value, so state.value is null until a state is set.
     */
    private val mutableState: MutableLiveData<RalvoRioPayrollBankExplainState> = MutableLiveData()
    val state: LiveData<RalvoRioPayrollBankExplainState> = mutableState

    companion object
}
