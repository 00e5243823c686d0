/*
 * Holds the state shared across the flow: a LiveData stream of one-shot navigation events, which
 * the activity observes, and the chosen charge day.
 */
package com.ralvorio.subscriptions.recurringtransferout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.subscriptions.recurringtransferout.data.RecurringTransferOutEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import javax.inject.Inject

class RecurringTransferOutViewModel @Inject constructor() : ViewModel() {

    /**
     * Internal and exposed as a plain field, so code in this module can post events. Outside
     * callers see only the read-only events view.
     */
    @JvmField internal val mutableEvents = MutableLiveData<SingleEvent<RecurringTransferOutEvent>>()
    val events: LiveData<SingleEvent<RecurringTransferOutEvent>> = mutableEvents

    /**
     * Starts as null and can be reset to null. It changes only through setChosenChargeDay.
     */
    var chosenChargeDay: String? = null
        private set

    fun setChosenChargeDay(day: String?) {
        chosenChargeDay = day
    }

}
