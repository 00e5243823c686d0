/*
 * Holds screen state seeded once from the assisted list of account strings as paymentMethods, plus
 * a LiveData channel of one-shot events; instances are created through the assisted Factory.
 */
package com.ralvorio.cashout.bankewa.transferdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.bankewa.transferdetails.data.RepaymentInfoEvents
import com.ralvorio.cashout.bankewa.transferdetails.data.RepaymentInfoUiState
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

class RepaymentInfoViewModel @AssistedInject constructor(
    @Assisted private val accounts: List<String>
) : ViewModel() {

    private val _state = MutableStateFlow(
        RepaymentInfoUiState(paymentMethods = accounts)
    )

    /**
     * Returns the MutableStateFlow itself, so holders of state can also write to it.
     */
    val state
        get() = _state

    /**
     * Being internal, it can be written from anywhere in the module, while outside callers see
     * only the read-only events.
     */
    internal val _events = MutableLiveData<SingleEvent<RepaymentInfoEvents>>()
    val events: LiveData<SingleEvent<RepaymentInfoEvents>>
        get() = _events

    @AssistedFactory
    interface Factory {
        fun create(accounts: List<String>): RepaymentInfoViewModel
    }
}
