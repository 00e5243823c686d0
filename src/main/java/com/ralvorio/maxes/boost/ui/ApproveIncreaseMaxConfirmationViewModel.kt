/*
 * Turns the repository's max-amount stream into confirmation-screen configs exposed as LiveData.
 * Null emissions are dropped, and each ScreenConfig event is copied field by field into the
 * parcelable config, with mainActionText becoming primaryActionText. The result passes through
 * saveState under the key "state" and is collected by asLiveData in viewModelScope's context.
 */
package com.ralvorio.maxes.boost.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralvorio.data.maxes.model.ApproveIncreaseMaxConfirmationEvent
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.ui.util.extensions.saveState

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ApproveIncreaseMaxConfirmationViewModel(
    internal val repository: IncreaseMaxRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // The last screen config is kept in the saved state under "state" and replayed first on collection.
    val stateFlow =
        repository.observeMaxAmount().filterNotNull()
            .map { config ->
                when (config) {
                    is ApproveIncreaseMaxConfirmationEvent.ScreenConfig -> {
                        ApproveIncreaseMaxConfirmationScreenConfig(
                            headerText = config.headerText,
                            bodyText = config.bodyText,
                            primaryActionText = config.mainActionText,
                            imageUrl = config.imageUrl,
                        )
                    }
                }
            }
            .saveState(savedStateHandle, "state")
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * create receives only the SavedStateHandle, so the implementing class must supply the
     * repository itself.
     */
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ApproveIncreaseMaxConfirmationViewModel
    }
}
