/*
 * Holds the disclosure screen's state for one jar and turns user interactions into state changes
 * or one-off navigation events. State lives in a StateFlow that begins as Loading. fetchData
 * resets it to Loading and then replaces it with the use case's result for jarId. Navigation
 * requests go out through a LiveData of SingleEvent wrappers, using the event type that the
 * fragment handler's processNavigationEvent accepts. Nothing in this class loads data until
 * fetchData runs, either when called directly or after an error-modal dismissal.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase.JarClosureBalanceDisclosureUiStateUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class JarClosureBalanceDisclosureViewModel @AssistedInject constructor(
    @Assisted val jarId: String,
    val jarClosureBalanceDisclosureUiStateUseCase: JarClosureBalanceDisclosureUiStateUseCase
) : ViewModel() {

    /**
     * Mutable source of truth; observers see it only through uiState's read-only StateFlow type.
     */
    private val mutableUiState = MutableStateFlow<JarClosureBalanceDisclosureUiState>(
        JarClosureBalanceDisclosureUiState.Loading
    )
    val uiState: StateFlow<JarClosureBalanceDisclosureUiState>
        get() = mutableUiState

    /**
     * Each navigation request is wrapped in a SingleEvent before it is posted here.
     */
    val events = MutableLiveData<SingleEvent<JarClosureBalanceDisclosureNavigationEvent>>()

    fun fetchData() {
        viewModelScope.launch {
            // Loading is set first, so a reload after an error shows progress while the use case
            // runs.
            mutableUiState.updateAndGet {
                JarClosureBalanceDisclosureUiState.Loading
            }.let {
                // execute suspends inside update's inline lambda. The state stays Loading until
                // the use case returns, and then it becomes whatever UiState the use case
                // produced.
                mutableUiState.update {
                    jarClosureBalanceDisclosureUiStateUseCase.execute(jarId)
                }
            }
        }
    }

    fun processContinue() {
        viewModelScope.launch {
            // Continue shows Loading and then emits GoBack straight away, with no other work
            // between the two steps.
            mutableUiState.updateAndGet {
                JarClosureBalanceDisclosureUiState.Loading
            }.let {
                events.setSingleEventValue(JarClosureBalanceDisclosureNavigationEvent.GoBack)
            }
        }
    }

    /**
     * The screen's interactions: the error modal's retry loads again, back and links go out
     * through events, continue runs processContinue.
     */
    fun handleEvents(event: JarClosureBalanceDisclosureInteractionEvent) {
        // The when is exhaustive over the sealed interface, so adding an interaction event
        // requires a new branch here.
        when (event) {
            JarClosureBalanceDisclosureInteractionEvent.ErrorModalDismissed -> fetchData()
            JarClosureBalanceDisclosureInteractionEvent.ClosePageRequested ->
                events.setSingleEventValue(JarClosureBalanceDisclosureNavigationEvent.GoBack)
            JarClosureBalanceDisclosureInteractionEvent.ContinueClicked -> processContinue()
            is JarClosureBalanceDisclosureInteractionEvent.LinkClicked ->
                events.setSingleEventValue(JarClosureBalanceDisclosureNavigationEvent.OpenUrl(event.url))
        }
    }

    //region DI

    @AssistedFactory
    fun interface Factory {
        /**
         * Callers supply only jarId, and Dagger provides the use case.
         */
        fun create(jarId: String): JarClosureBalanceDisclosureViewModel
    }

    //endregion
}
