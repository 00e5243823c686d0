/*
 * Drives a card-activation screen where the user enters the card's last four digits. Each UI
 * interaction arrives through onInteraction, is logged to the tracker, and then either updates the
 * state flow or emits a one-off event. Activation runs in viewModelScope: it sets the loading
 * flag, calls the use case with the stored token and the digits, clears the flag, then maps the
 * result to an analytics status plus a success event, a remaining-attempts count or a navigation
 * event.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.cardactivation.CardActivationState
import com.ralvorio.card.tracker.CardActivationInputTracker
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationResult
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RalvoRioCardInputActivationViewModel(
    private val cardToken: String,
    private val activateCardUseCase: RalvoRioCardActivationUseCase,
    private val tracker: CardActivationInputTracker,
) : ViewModel() {

    /**
     * Holds the loading flag and the attempts count. The screen reads it through the read-only
     * state view.
     */
    private val mutableState = MutableStateFlow(CardActivationState())
    val state: StateFlow<CardActivationState> = mutableState

    /**
     * Carries one-off signals and has no replay or buffer. So emit suspends until current
     * collectors take the event, and an event emitted while nothing collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<RalvoRioCardInputActivationEvent>()
    val events: SharedFlow<RalvoRioCardInputActivationEvent> = mutableEvents.asSharedFlow()

    fun onTrackScreenView() {
        tracker.trackingManager.trackScreenViewWithDefaults(screenName = "Card Input Activation")
    }

    /**
     * Every interaction is tracked before it is handled, so an activation attempt is logged even
     * if the use case later fails.
     */
    fun onInteraction(interaction: RalvoRioCardInputActivationInteraction) {
        tracker.trackingManager.trackElementInteractionWithDefaults(
            interaction.getTrackingName(),
            "Card Input Activation"
        )
        when (interaction) {
            is RalvoRioCardInputActivationInteraction.OnLastFourEntered -> {
                viewModelScope.launch {
                    mutableState.update { it.copy(isRalvoRioCardActivating = true) }
                    // Suspends until the use case returns. The loading flag stays true for that
                    // whole time.
                    val result = activateCardUseCase.execute(cardToken, interaction.lastFour)
                    when (result) {
                        is RalvoRioCardActivationResult.Success -> {
                            tracker.trackingManager.trackElementInteractionWithDefaults(
                                RalvoRioCardInputActivationStatus.Success.elementName,
                                "Card Input Activation"
                            )
                            mutableState.update { it.copy(isRalvoRioCardActivating = false) }
                            mutableEvents.emit(RalvoRioCardInputActivationEvent.ActivationSuccess)
                        }
                        is RalvoRioCardActivationResult.Failure -> {
                            tracker.trackingManager.trackElementInteractionWithDefaults(
                                RalvoRioCardInputActivationStatus.Failure.elementName,
                                "Card Input Activation"
                            )
                            // Clears the loading flag for every failure kind, before the subtype
                            // is examined.
                            mutableState.update { it.copy(isRalvoRioCardActivating = false) }
                            when (result) {
                                is RalvoRioCardActivationResult.Failure.Retryable -> {
                                    // For example, a Retryable result with attemptsRemaining = 2
                                    // shows 2 until the user edits the input.
                                    mutableState.update { it.copy(attemptsRemaining = result.attemptsRemaining) }
                                }
                                is RalvoRioCardActivationResult.Failure.Blocked -> {
                                    // Emits in its own child coroutine, so the outer activation
                                    // coroutine can finish without waiting for a collector.
                                    viewModelScope.launch {
                                        mutableEvents.emit(RalvoRioCardInputActivationEvent.NavigateToMaxFailureScreen)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is RalvoRioCardInputActivationInteraction.OnInputChanged -> {
                // Any edit hides the previous attempts-remaining message by resetting the count to
                // null.
                mutableState.update { it.copy(attemptsRemaining = null) }
            }
            is RalvoRioCardInputActivationInteraction.OnBackPressed -> {
                viewModelScope.launch {
                    mutableEvents.emit(RalvoRioCardInputActivationEvent.BackPressed)
                }
            }
        }
    }

    /**
     * Lets the card token be supplied when the view model is built, instead of being read from
     * elsewhere.
     */
    interface Factory {
        fun create(
            cardToken: String,
        ): RalvoRioCardInputActivationViewModel
    }
}
