/*
 * Runs the work email removal action for the change screen and reports progress and outcome as
 * one-shot events. onRemoveEmail launches in viewModelScope, emits Loading(true), awaits the
 * repository call, then emits FinishFlow(true) on success or NativeApiError with the exception on
 * failure. Screen state lives in the SavedStateHandle, so it survives process recreation.
 */
package com.ralvorio.earnings.workemailverification.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class WorkEmailChangeViewModel @AssistedInject constructor(
        private val repository: WorkEmailVerificationRepository,
        internal val workEmailResponseMapper: WorkEmailResponseMapper,
        @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Dagger supplies the repository and mapper, while the caller passes the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted savedStateHandle: SavedStateHandle): WorkEmailChangeViewModel
    }

    /**
     * Events are wrapped in SingleEvent and exposed read-only through the events property.
     */
    internal val mutableEvents = MutableLiveData<SingleEvent<WorkEmailChangeEvent>>()
    val events: LiveData<SingleEvent<WorkEmailChangeEvent>> = mutableEvents

    /**
     * Bound to KEY_STATE in the saved state, so this LiveData holds no value until something is
     * stored under that key.
     */
    val state = savedStateHandle.getLiveData<WorkEmailChangeViewState>(KEY_STATE)

    fun onRemoveEmail() = viewModelScope.launch {
        mutableEvents.setSingleEventValue(WorkEmailChangeEvent.Loading(true))
        when (val removeEmailResource = repository.getWorkEmailStatus()) {
            is Try.Success -> {
                mutableEvents.setSingleEventValue(WorkEmailChangeEvent.FinishFlow(true))
            }
            is Try.Failure -> {
                mutableEvents.setSingleEventValue(
                    WorkEmailChangeEvent.NativeApiError(removeEmailResource.exception)
                )
            }
        }
    }

    companion object {
        private const val KEY_STATE = "key_state"
    }
}
