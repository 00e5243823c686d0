/*
 * Holds the navigation state for the bank connection flow. It is a view model whose event stream
 * already carries the entry screen event when it is created. It is built through a Dagger assisted
 * factory that supplies the launch mode at runtime.
 */
package com.ralvorio.acprepaymentbankconnection.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.acprepaymentbankconnection.navigation.AcpRepaymentBankConnectionNavEvent
import com.ralvorio.acprepaymentbankconnection.navigation.AcpRepaymentBankConnectionNavigator
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Hosts the bank connection flow, which starts on the entry screen.
 */

internal class AcpRepaymentBankConnectionHomeViewModel @AssistedInject constructor(
    @Assisted
    launchMode: IntentKey.AcpRepaymentBankConnection.LaunchMode,
) : ViewModel(),
    AcpRepaymentBankConnectionNavigator {
    /**
     * Seeded with GoToEntryScreen, so the first observer gets the entry screen event without any
     * further call.
     */
    val navigationEvents = MediatorLiveData<SingleEvent<AcpRepaymentBankConnectionNavEvent>>(
        SingleEvent(AcpRepaymentBankConnectionNavEvent.GoToEntryScreen)
    )

    @AssistedFactory
    interface Factory {
        fun create(
            launchMode: IntentKey.AcpRepaymentBankConnection.LaunchMode,
        ): AcpRepaymentBankConnectionHomeViewModel
    }
}
