/*
 * Turns screen interactions into outgoing events. A primary button click emits Dismiss on
 * eventFlow from viewModelScope, while an incoming Dismiss does nothing. uiState gives a read-only
 * view of a state that starts from the empty defaults.
 */
package com.ralvorio.onboarding.card.livepay.offerexplainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class RalvoRioCardOfferExplainerViewModel : ViewModel() {

	private val _uiState = MutableStateFlow(RalvoRioCardOfferExplainerUiState())
	val uiState: StateFlow<RalvoRioCardOfferExplainerUiState> = _uiState.asStateFlow()

	internal val events = MutableSharedFlow<RalvoRioCardOfferExplainerEvent>()
	val eventFlow: SharedFlow<RalvoRioCardOfferExplainerEvent> = events.asSharedFlow()

	fun onInteractionEvent(event: RalvoRioCardOfferExplainerInteractionEvent) {
		when (event) {
			is RalvoRioCardOfferExplainerInteractionEvent.PrimaryButtonClick -> {
				// emit suspends, so it needs a coroutine. A MutableSharedFlow made with no
				// arguments has no replay or buffer, so a Dismiss emitted while nothing collects
				// eventFlow is dropped.
				viewModelScope.launch {
					events.emit(RalvoRioCardOfferExplainerEvent.Dismiss)
				}
			}

			is RalvoRioCardOfferExplainerInteractionEvent.Dismiss -> Unit
		}
	}
}
