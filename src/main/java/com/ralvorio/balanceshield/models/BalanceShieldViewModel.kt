/*
 * Bridges a settings data source to the UI: distinct emissions of its details flow become
 * LiveData, and each successful value is also stored in cachedState, backed by the
 * SavedStateHandle under key "state". onBalanceShieldAlertChangeTip reads only that cache to emit
 * a one-time change-tip event, and refreshDataSource reloads the source in the view model scope.
 */
package com.ralvorio.balanceshield.models

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralvorio.balanceshield.data.BalanceShieldDataSource
import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BalanceShieldViewModel @AssistedInject constructor(
    private val dataSource: BalanceShieldDataSource,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): BalanceShieldViewModel
    }

    internal val cachedState = CachedState<BalanceShieldSettings?>(savedStateHandle, "state", null)
    /**
     * Repeated equal emissions are dropped first, so the cache is written only when the value
     * changes; the LiveData collects only while it has active observers.
     */
    val balanceShieldData: LiveData<Loadable<BalanceShieldSettings>> = dataSource.details
        .distinctUntilChanged()
        .onEach { if (it is Result.Success) cachedState.value = it.data }
        .asLiveData(viewModelScope.coroutineContext)

    private val _events = MutableLiveData<SingleEvent<BalanceShieldEvent>>()
    val events: LiveData<SingleEvent<BalanceShieldEvent>> = _events

    fun onBalanceShieldAlertChangeTip() {
        // Does nothing until a success has been cached or restored, because the cache starts as
        // null.
        cachedState.value?.let { _events.setSingleEvent(BalanceShieldEvent.ShowChangeTipFlow(it)) }
    }

    fun refreshDataSource() {
        viewModelScope.launch {
            dataSource.refresh()
        }
    }

    companion object
}
