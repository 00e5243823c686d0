/*
 * Holds the events LiveData that the loading fragment observes. The view model is created through
 * Factory from an activation request and a default tip in cents, and neither value is kept as a
 * property.
 */
package com.ralvorio.cashout.cashoutloading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.datacashout.data.ActivationRequestData

class CashOutLoadingViewModel(
    activationRequest: ActivationRequestData,
    defaultTipCents: Int,
) : ViewModel() {
    interface Factory {
        fun create(
            activationRequest: ActivationRequestData,
            defaultTipCents: Int,
        ): CashOutLoadingViewModel
    }

    val events = MutableLiveData<CashOutLoadingEvent>()
}
