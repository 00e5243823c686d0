/*
 * Drives the card activation takeover screen. It exposes a StateFlow that holds the loading flag
 * and the error modal flag, and a SharedFlow of one-shot navigation and dismiss events.
 * handleInteraction logs every tap. Dismiss taps and error modal taps only emit an event or change
 * state. A primary tap resolves a card from the user settings, and what follows depends on the
 * injected scenario: Deeplink activates the card before navigating, the two phase scenarios
 * navigate straight away, and None does nothing more.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.cardactivationtakeover.CardActivationTakeoverState
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverInteractionEvent
import com.ralvorio.card.screens.cardactivationtakeover.events.CardActivationTakeoverEvent
import com.ralvorio.card.tracker.CardActivationTakeoverTracker
import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.data.card.models.findNewestNewCard
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationResult
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CardActivationTakeoverViewModel
/**
 * The scenario is passed in at creation through Factory, while the tracker, the use case and the
 * repository come from the dependency graph.
 */
@AssistedInject
constructor(
    @Assisted private val scenario: IntentKey.CardActivationTakeover.Scenario,
    private val tracker: CardActivationTakeoverTracker,
    private val activateCardUseCase: RalvoRioCardActivationUseCase,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
  // With no replay, an event emitted while nothing is collecting is dropped, so the screen must
  // already be collecting events before any tap arrives.
  private val mutableEvents = MutableSharedFlow<CardActivationTakeoverEvent>()
  val events = mutableEvents.asSharedFlow()

  // The screen starts idle, with no spinner and the modal hidden.
  private val mutableState =
      MutableStateFlow(
          CardActivationTakeoverState(
              isLoading = false,
              isActivationErrorModalVisible = false,
          )
      )
  val state = mutableState.asStateFlow()

  /** Tracks the takeover's screen view, with the scenario's properties. */
  fun trackScreenViewed() {
    // The second argument is false here, while interactions pass true.
    tracker.trackingManager.trackScreenView(
        "Card Activation Takeover",
        tracker.buildAnalyticsParams(scenario, false),
    )
  }

  fun handleInteraction(interaction: CardActivationTakeoverInteractionEvent) {
    // Because this when is used as a value, it must cover every interaction subtype, so adding a
    // subtype forces a title to be chosen here.
    val elementTitle =
        when (interaction) {
          is CardActivationTakeoverInteractionEvent.PrimaryButtonPressed -> "Primary Button"
          is CardActivationTakeoverInteractionEvent.DismissPressed -> "Dismiss"
          is CardActivationTakeoverInteractionEvent.OnDismissErrorModal -> "Dismiss Error Modal"
        }
    tracker.trackingManager.trackElementInteraction(
        elementTitle,
        "Card Activation Takeover",
        tracker.buildAnalyticsParams(scenario, true),
    )

    // Every tap is tracked first. Only the primary button goes on to the scenario logic below.
    // Dismiss emits inside a coroutine because emit is a suspend function. Closing the error modal
    // clears just that flag and leaves isLoading unchanged.
    if (interaction !is CardActivationTakeoverInteractionEvent.PrimaryButtonPressed) {
      if (interaction is CardActivationTakeoverInteractionEvent.DismissPressed) {
        viewModelScope.launch { mutableEvents.emit(CardActivationTakeoverEvent.Dismiss) }
      } else {
        mutableState.update {
          it.copy(
              isActivationErrorModalVisible = false,
          )
        }
      }
      return
    }

    when (scenario) {
      IntentKey.CardActivationTakeover.Scenario.Deeplink -> {
        viewModelScope.launch {
          // The loading flag is set before the settings fetch, so the spinner also covers the
          // activation call. Every exit path below clears it, either through showError or through
          // the update before navigation.
          mutableState.update { it.copy(isLoading = true) }
          val card = fetchCardToActivate()
          if (card == null) {
            showError()
            return@launch
          }
          // The last four digits are passed by their value property, as they are also in the
          // navigation details.
          val result = activateCardUseCase.execute(card.token, card.lastFour.value)
          if (result is RalvoRioCardActivationResult.Failure) {
            showError()
            return@launch
          }
          // The flag is cleared before the event is emitted, so the screen is no longer loading
          // when navigation happens.
          mutableState.update { it.copy(isLoading = false) }
          mutableEvents.emit(
              CardActivationTakeoverEvent.NavigateToCardActivation(
                  RalvoRioCardDetails(
                      cardToken = card.token,
                      cardLastFour = card.lastFour.value,
                      isActivated = true,
                  )
              )
          )
        }
      }
      // Both phase scenarios skip activation, never set isLoading and leave isActivated unset.
      // Only a missing card brings up the error modal.
      IntentKey.CardActivationTakeover.Scenario.FirstPhaseDaysAfterDelivery,
      IntentKey.CardActivationTakeover.Scenario.SecondPhaseDaysAfterDelivery -> {
        viewModelScope.launch {
          val card =
              fetchCardToActivate()
                  ?: run {
                    showError()
                    return@launch
                  }
          mutableEvents.emit(
              CardActivationTakeoverEvent.NavigateToCardActivation(
                  RalvoRioCardDetails(
                      cardToken = card.token,
                      cardLastFour = card.lastFour.value,
                  )
              )
          )
        }
      }
      // For None, the tap is tracked and nothing else happens.
      IntentKey.CardActivationTakeover.Scenario.None -> Unit
    }
  }

  /** Picks the card to activate from the user's settings, or null when the settings can't be loaded. */
  private suspend fun fetchCardToActivate(): CardSummary? =
      settingsRepository.getUserSettings().getOrNull()?.cards?.findNewestNewCard()

  // Both flags change in a single update, so collectors never see a state where loading has
  // stopped but the modal has not yet appeared.
  private fun showError() =
      mutableState.update {
        it.copy(isLoading = false, isActivationErrorModalVisible = true)
      }

  @AssistedFactory
  interface Factory {
    fun create(scenario: IntentKey.CardActivationTakeover.Scenario): CardActivationTakeoverViewModel
  }
}
