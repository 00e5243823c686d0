/*
 * Validates jar names and keeps the latest result in a SavedStateHandle under KEY_STATE, so it
 * survives process recreation and is observed through stateLiveData. When a name is valid, it also
 * emits a one-shot NameSelected event. An invalid name only updates the state.
 */
package com.landemex.savings.onboarding.jar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.utils.TipJarNameValidator
import com.landemex.savings.utils.TipJarNameValidator.ValidationResult
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent

class OnboardingJarNameViewModel(
    private val nameValidator: TipJarNameValidator,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val initialState = OnboardingJarNameState(
        validName = ValidationResult.Valid
    )
    /**
     * This is backed by the same handle key that the state property writes, so every assignment to
     * state reaches observers.
     */
    val stateLiveData: LiveData<OnboardingJarNameState> =
        savedStateHandle.getLiveData(KEY_STATE, initialState)

    private val _eventsLiveData = MutableLiveData<SingleEvent<OnboardingJarNameEvent>>()
    internal val eventsLiveData: LiveData<SingleEvent<OnboardingJarNameEvent>> = _eventsLiveData

    /**
     * It reads and writes straight through savedStateHandle, and falls back to the Valid initial
     * state when nothing is stored.
     */
    private var state: OnboardingJarNameState
        set(value) = savedStateHandle.set(KEY_STATE, value)
        get() = savedStateHandle.get(KEY_STATE) ?: initialState

    fun onNameSelected(jarName: String) {
        val validationResult = nameValidator.validate(jarName)
        // The state is stored before the event, so observers see the new validation result for
        // valid and invalid names alike.
        state = OnboardingJarNameState(validationResult)
        if (validationResult == ValidationResult.Valid) {
            _eventsLiveData.setSingleEvent(OnboardingJarNameEvent.NameSelected(jarName))
        }
    }

    interface Factory {
        fun create(
            nameValidator: TipJarNameValidator,
            savedStateHandle: SavedStateHandle
        ): OnboardingJarNameViewModel
    }

    companion object {
        const val KEY_STATE = "state"
    }
}
