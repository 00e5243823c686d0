/*
 * Keeps the debug screen's state in a state flow that starts at "Off" and hands it out as LiveData
 * backed by the saved state handle. A separate LiveData carries one-off events. Assisted injection
 * builds it: Dagger supplies the repository and the caller supplies the handle through
 * `Factory.create`.
 */
package com.ralvorio.earnings.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.ui.util.extensions.saveState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

class EarningsDebugViewModel @AssistedInject constructor(
    private val repository: WorkEmailVerificationRepository,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val mutableState = MutableStateFlow(EarningsDebugState("Off"))

    // Persists every state under "state" and replays the saved one first after recreation.
    val uiState: LiveData<EarningsDebugState> = mutableState.saveState(savedStateHandle, "state").asLiveData()
    /**
     * Public and mutable, so holders post events to it directly rather than through a method.
     */
    val events = MutableLiveData<EarningsDebugEvent>()

    /**
     * Dagger generates this factory, so the handle can only be given at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): EarningsDebugViewModel
    }
}
