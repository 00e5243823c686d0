/*
 * Keeps the password screen's state as one value in a SavedStateHandle. Each update copies the
 * current state and writes it back under STATE_KEY, and a LiveData on that key pushes it to
 * observers. An assisted factory supplies the handle at runtime and injects the tracking and
 * logging services.
 */
package com.ralvorio.onboarding.createpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CreatePasswordViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: SavedStateHandle,
    val trackingManager: TrackingManager,
    internal val logger: LoggerManager,
) : ViewModel() {

    private val initialViewState = CreatePasswordViewState()

    /**
     * The literal key equals STATE_KEY, so each write made through STATE_KEY reaches observers.
     */
    val viewStateLiveData: LiveData<CreatePasswordViewState> = savedStateHandle.getLiveData(
        "state",
        initialViewState
    )

    val viewState get() = savedStateHandle.get<CreatePasswordViewState>(STATE_KEY) ?: initialViewState

    /**
     * Any result, valid or not, sets hasInteractedWithInput.
     */
    fun onPasswordValidated(isValid: Boolean) {
        val newState = viewState.copy(isValidPassword = isValid, hasInteractedWithInput = true)
        savedStateHandle[STATE_KEY] = newState
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): CreatePasswordViewModel
    }

    companion object {
        const val STATE_KEY = "state"
    }
}
