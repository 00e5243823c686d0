/*
 * Maps error events from the repository into the validation error screen's header, body and action
 * text, exposed as LiveData in the view model's scope. Each mapped config goes through saveState
 * under the key "state" before reaching LiveData. handleErrorFlow sends an error flow to the
 * repository. The assisted factory supplies the SavedStateHandle at creation.
 */
package com.ralvorio.maxes.boost.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.maxes.model.ErrorScreenConfigEvent
import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.ui.util.extensions.saveState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class IncreaseMaxValidationErrorViewModel @AssistedInject constructor(
    private val repository: IncreaseMaxRepository,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Null events are dropped, so mapping only sees FormattedConfig or SimpleConfig values.
     */
    val uiState: LiveData<IncreaseMaxValidationErrorScreenConfig> =
        repository.observeErrors().filterNotNull().map {
            when (it) {
                is ErrorScreenConfigEvent.FormattedConfig -> {
                    val header = it.headerText
                    // Every formatKey occurrence in bodyText becomes requesterName, e.g. formatKey
                    // "%s" turns "Ask %s" into "Ask R" when requesterName is "R".
                    val body = if (it.bodyText.contains(it.formatKey)) {
                        it.bodyText.replace(it.formatKey, it.requesterName)
                    } else {
                        it.bodyText
                    }
                    IncreaseMaxValidationErrorScreenConfig(
                        header = header,
                        body = body,
                        action = it.actionText
                    )
                }

                is ErrorScreenConfigEvent.SimpleConfig -> {
                    // A simple config's body is used unchanged.
                    IncreaseMaxValidationErrorScreenConfig(
                        header = it.headerText,
                        body = it.body,
                        action = it.actionText
                    )
                }
            }
        }.saveState(savedStateHandle, "state")
            .asLiveData(viewModelScope.coroutineContext)

    fun handleErrorFlow(errorFlow: IncreaseMaxRepository.ErrorFlow) {
        repository.emitError(errorFlow)
        // Every flow is emitted, but GRANTER_CONFIRMATION alone skips the repository refresh.
        if (errorFlow != IncreaseMaxRepository.ErrorFlow.GRANTER_CONFIRMATION) {
            repository.refresh()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(savedState: SavedStateHandle): IncreaseMaxValidationErrorViewModel
    }
}
