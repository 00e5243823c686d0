package com.ralvorio.bankconnection.manualaccountlinking.accountconnected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.platform.services.analytics.TrackingManager

class AccountConnectedViewModel(
    internal val trackingManager: TrackingManager,
    internal val connectedBankName: String,
    internal val connectedBankLastFour: String,
) : ViewModel() {
    /**
     * state exposes this same instance typed as read-only LiveData.
     */
    val mutableState = MutableLiveData<Any>()
    val state: LiveData<Any> = mutableState
    /**
     * Built once from the constructor values, so it never changes for the life of this view model.
     */
    val viewState = AccountConnectedViewState(
        connectedBankName = connectedBankName,
        connectedBankLastFour = connectedBankLastFour,
    )

    companion object

    /**
     * Lets the caller pass bank name and last four when the view model is created.
     */
    interface Factory {
        fun create(
            connectedBankName: String,
            connectedBankLastFour: String,
        ): AccountConnectedViewModel
    }
}
