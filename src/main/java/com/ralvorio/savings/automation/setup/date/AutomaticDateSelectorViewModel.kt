/*
 * Holds the selector state as LiveData backed by the SavedStateHandle under the "state" key, so
 * any write to that key reaches observers and survives process recreation.
 */
package com.ralvorio.savings.automation.setup.date

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class AutomaticDateSelectorViewModel(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Also used as the fallback when the handle holds no state yet.
     */
    val defaultState = AutomaticDateSelectorState()

    val state: MutableLiveData<AutomaticDateSelectorState> = savedStateHandle.getLiveData("state", defaultState)
}
