/*
 * Keeps the location screen's view state in the SavedStateHandle under one key, so the state
 * survives process recreation. state exposes it as LiveData, and currentState reads the same key
 * directly. The assisted Factory supplies the SavedStateHandle when the view model is created.
 */
package com.ralvorio.earnings.info.gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.earnings.info.gps.compose.LocationComposeViewState
import com.ralvorio.earnings.info.util.EarningsUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class LocationComposeViewModel @AssistedInject constructor(
    private val earningsUtils: EarningsUtils,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The LiveData is tied to KEY_STATE, so any value set for that key in the handle is pushed to
     * observers.
     */
    val state = savedStateHandle.getLiveData<LocationComposeViewState>(KEY_STATE)

    private val _events = MutableLiveData<LocationEvent>()

    val events: LiveData<LocationEvent> = _events

    fun currentState(): LocationComposeViewState {
        // When nothing has been stored yet, this returns a new default state without saving it to
        // the handle.
        return savedStateHandle.get<LocationComposeViewState>(KEY_STATE) ?: LocationComposeViewState()
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): LocationComposeViewModel
    }

    companion object {

        private const val KEY_STATE = "keyState"

    }

}
