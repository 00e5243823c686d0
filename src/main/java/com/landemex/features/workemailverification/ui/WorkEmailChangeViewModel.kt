/*
 * Runs the work-email change screen. setupView saves the email under one SavedStateHandle key, and
 * viewState exposes that key as LiveData. A confirmed removal dialog starts an opt-out call, and
 * its result is posted as a single event.
 */
package com.landemex.features.workemailverification.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.features.workemailverification.data.WorkEmailVerificationRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try

import kotlinx.coroutines.launch

class WorkEmailChangeViewModel(
    private val repository: WorkEmailVerificationRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _event = MutableLiveData<SingleEvent<WorkEmailChangeEvent>>()
    val event: LiveData<SingleEvent<WorkEmailChangeEvent>> = _event

    /**
     * This reads the same key that cachedViewState writes, so every setupView assignment reaches
     * observers. It holds null until the first write.
     */
    val viewState: LiveData<WorkEmailChangeViewState> = savedStateHandle.getLiveData(KEY_STATE)

    private fun onRemoveEmail() {
        viewModelScope.launch {
            // Loading is only switched on here, so FinishFlow or NativeApiError is the only signal
            // that the call ended.
            _event.setSingleEvent(WorkEmailChangeEvent.Loading(true))
            when (val response = repository.optOut()) {
                is Try.Success -> {
                    _event.setSingleEvent(WorkEmailChangeEvent.FinishFlow)
                }
                is Try.Failure -> {
                    _event.setSingleEvent(WorkEmailChangeEvent.NativeApiError(response.exception))
                }
            }
        }
    }

    /**
     * Returns true only when it consumed the result. For example, (526, RESULT_OK) starts the
     * opt-out and returns true, while (526, RESULT_CANCELED) or any other code returns false.
     */
    fun onDialogDismissed(requestCode: Int, resultCode: Int): Boolean {
        return when {
            // 526: request code of the remove-email confirmation dialog
            requestCode == 526
                    && resultCode == Activity.RESULT_OK -> {
                onRemoveEmail()
                true
            }
            else -> false
        }
    }

    fun setupView(event: WorkEmailVerificationNavigationEvent) {
        // Any navigation event other than GotoChangeWorkEmail gives an empty email.
        cachedViewState = WorkEmailChangeViewState(
            workEmail = when (event) {
                is WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail -> event.workEmail
                else -> ""
            }
        )
    }

    /**
     * Reads fall back to a default state with an empty email when nothing is saved.
     */
    private var cachedViewState: WorkEmailChangeViewState
        get() = savedStateHandle[KEY_STATE] ?: WorkEmailChangeViewState()
        set(value) {
            savedStateHandle[KEY_STATE] = value
        }

    companion object {
        private const val KEY_STATE = "key_state"
    }
}
