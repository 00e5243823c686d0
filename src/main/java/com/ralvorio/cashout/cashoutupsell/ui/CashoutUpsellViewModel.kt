/*
 * Holds the upsell screen's state and a one-shot event stream. The animation flag is supplied at
 * creation through an assisted-injection factory, while the tracker comes from the dependency
 * graph.
 */
package com.ralvorio.cashout.cashoutupsell.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.cashout.cashoutupsell.data.CashoutUpsellEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

class CashoutUpsellViewModel @AssistedInject internal constructor(
    @Assisted playAnimation: Boolean,
    internal val tracker: CashoutUpsellTracker,
) : ViewModel() {

    /**
     * Writable only within the module; other code observes the read-only events view.
     */
    internal val mutableEvents = MutableLiveData<SingleEvent<CashoutUpsellEvent>>()
    val events: LiveData<SingleEvent<CashoutUpsellEvent>> = mutableEvents

    val state = MutableStateFlow(CashoutUpsellState(playAnimation))

    @AssistedFactory
    interface Factory {
        fun create(playAnimation: Boolean): CashoutUpsellViewModel
    }
}
