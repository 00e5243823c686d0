/*
 * Passes the chosen instant-earnings model to the repository's save call on the view model's
 * coroutine scope, then emits a one-time Close event that observers receive through events.
 */
package com.landemex.features.earningsselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class ChooseEarningsViewModel(private val repo: GpsEarningsRepository) : ViewModel() {

    val mutableEvents = MutableLiveData<SingleEvent<ChooseEarningsEvent>>()
    /**
     * The same object as mutableEvents, typed read-only for observers.
     */
    val events: LiveData<SingleEvent<ChooseEarningsEvent>> = mutableEvents

    fun enableInstantEarningsAndClose(instantEarningsModel: InstantEarningsModel) {
        // Work in viewModelScope is cancelled once the view model is cleared, so Close may never
        // be emitted.
        viewModelScope.launch {
            repo.saveInstantEarningsToServiceAndUser(instantEarningsModel)
            // Runs only after the save call returns; if that call throws, no Close event is sent.
            mutableEvents.setSingleEventValue(ChooseEarningsEvent.Close)
        }
    }
}
