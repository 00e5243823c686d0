/*
 * Runs a two-step ATM PIN setup: the first accepted PIN is held in firstPin, and a second
 * submission must match it before SetATMPinUseCase is called with the card token. All UI flags
 * live in one PinInputState held in state, and every change is made by copying it. Navigation and
 * error signals go out through events, wrapped in SingleEvent. Whether a submission counts as
 * entry or confirmation depends only on whether firstPin is null, so resetPinEntry is what returns
 * the flow to its start. The launch source sets the title and skip flags at construction and picks
 * the exit event a back press sends.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.earnincardpinsetup.RalvoRioCardPinSetUpEvent
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState
import com.ralvorio.card.tracker.upgradeflow.RalvoRioCardPinSetUpTracker
import com.ralvorio.card.usecase.SetATMPinUseCase
import com.ralvorio.core.Try
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * cardToken, cardLastFour and source are passed through Factory.create for each screen; the
 * remaining dependencies are injected.
 */
class RalvoRioCardPinSetUpViewModel @AssistedInject constructor(
  @Assisted private val cardToken: String,
  @Assisted cardLastFour: String,
  @Assisted private val source: IntentKey.RalvoRioCardPinSetUp.Source,
  private val setATMPinUseCase: SetATMPinUseCase,
  internal val tracker: RalvoRioCardPinSetUpTracker,
  private val appEventRepository: AppEventRepository,
  internal val rumTracker: ContextRumTraceManager,
  private val cardSharedPrefs: CardSharedPrefs
) : ViewModel() {
  private val mutableEvents = MutableLiveData<SingleEvent<RalvoRioCardPinSetUpEvent>>()
  val events: MutableLiveData<SingleEvent<RalvoRioCardPinSetUpEvent>> = mutableEvents

  /**
   * The interaction sent when the input screen's skip button is pressed.
   */
  val trackingEvent: String = "RalvoRio Card ATM PIN Skip Button"

  /**
   * Starts non-null, but every write goes through state.value?.copy, so if it were ever set to
   * null, later updates would leave it null.
   */
  val state: MutableLiveData<PinInputState?> = MutableLiveData(PinInputState())

  /**
   * Null while waiting for the first entry. During confirmation it holds the accepted first PIN,
   * and only resetPinEntry sets it back to null.
   */
  private var firstPin: String? = null

  init {
    val createdFromCardSettings = source == IntentKey.RalvoRioCardPinSetUp.Source.CardSettings
    val createdFromActivationFlow =
      source == IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow
    val createdFromDeepLinkOnActivatedCard = source == IntentKey.RalvoRioCardPinSetUp.Source.Deeplink

    // onBackPressed's when covers these three sources with no else branch, so showSetPinTitle is
    // true for every source and showSkipButton is true only for ActivationFlow.
    state.value = state.value?.copy(
      cardToken = cardToken,
      cardLastFour = LastFour(cardLastFour),
      source = source,
      showSetPinTitle = createdFromCardSettings || createdFromActivationFlow || createdFromDeepLinkOnActivatedCard,
      showSkipButton = !createdFromCardSettings && !createdFromDeepLinkOnActivatedCard,
    )

    tracker.trackPinSetUpScreen()
  }

  fun showPinFailedState() {
    tracker.trackingManager.trackScreenViewWithDefaults(
      "Ralvorio Card ATM PIN Failed Page",
      mapOf("funnelType" to "CardActivation")
    )
    // Clears the loading flag set in submitPin's confirm branch, so a failed set call ends loading
    // and shows the error text instead.
    state.value = state.value?.copy(showATMPinLoading = false, showATMPinErrorText = true)
  }

  fun submitPin(pin: String) {
    // Earlier error text is hidden on every submit, even one that then stops at the length check
    // below.
    state.value = state.value?.copy(showATMPinErrorText = false)

    // Input under four characters is ignored, with no tracking or feedback.
    if (pin.length < 4) return

    tracker.trackingManager.trackElementInteractionWithDefaults(
      "RalvoRio Card Set ATM PIN Button",
      properties = mapOf("funnelType" to "CardActivation")
    )

    val stateCardToken = state.value?.cardToken
    val stateCardLastFour = state.value?.cardLastFour?.value
    // The card identity copied into state by init must be present. If either value is null or
    // empty, a ShowError event is sent and the PIN is not stored.
    if (stateCardToken.isNullOrEmpty() || stateCardLastFour.isNullOrEmpty()) {
      mutableEvents.setSingleEventValue(RalvoRioCardPinSetUpEvent.ShowError)
      return
    }

    val pinState = state.value
    if (pinState != null) {
      // Pins that are easy to guess are rejected on the first entry.
      val isSimplePin = pin.length != 4 || pin == "0000" ||
        pin == pinState.cardLastFour?.value.toString() || isSequential(pin)

      // Any length other than four counts as simple, so a five-digit PIN is rejected here. Because
      // || short-circuits, isSequential only ever sees four characters.
      if (isSimplePin) {
        // Once firstPin is set this test is skipped, so the confirming entry is judged only by
        // equality with the first.
        if (firstPin == null) {
          showPinFailedState()
          return
        }
      }
    }

    // Example: a first submit of 2580 is stored and the confirm screen opens. A second 2580
    // reaches ConfirmPin and calls the use case, while 2581 opens the mismatch modal.
    when (if (firstPin == null) InputState.EnterPin else InputState.ConfirmPin) {
      InputState.EnterPin -> {
        firstPin = pin
        mutableEvents.setSingleEventValue(RalvoRioCardPinSetUpEvent.NavigateToATMConfirmScreen)
        tracker.trackingManager.trackScreenViewWithDefaults(
          "Ralvorio Card ATM PIN Confirm Four Digit Screen",
          mapOf("funnelType" to "CardActivation")
        )
      }

      InputState.ConfirmPin -> {
        if (firstPin == pin) {
          // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared. Loading
          // is shown before the suspending set call starts.
          viewModelScope.launch {
            this@RalvoRioCardPinSetUpViewModel.state.value =
              this@RalvoRioCardPinSetUpViewModel.state.value?.copy(showATMPinLoading = true)
            when (
              setATMPinUseCase.execute(cardToken = cardToken, pin = pin)
            ) {
              is Try.Success -> {
                rumTracker.startTraceWithAttributes(
                  traceName = "card_activation_atm_pin_loading",
                  attributes = emptyMap(),
                )
                tracker.trackingManager.trackElementInteractionWithDefaults(
                  "RalvoRio Card ATM PIN Success Main Button",
                  properties = mapOf(
                    "screenContext" to "set pin",
                    "funnelType" to "CardActivation",
                  )
                )
                mutableEvents.setSingleEventValue(RalvoRioCardPinSetUpEvent.NavigateToActivationSuccessScreen)
              }

              is Try.Failure -> {
                showPinFailedState()
              }
            }
          }
        } else {
          // firstPin is kept, so later submissions are compared against the same first PIN until
          // resetPinEntry clears it.
          this@RalvoRioCardPinSetUpViewModel.state.value =
            this@RalvoRioCardPinSetUpViewModel.state.value?.copy(showPinMismatchModal = true)
        }
      }
    }
  }

  /**
   * Example: 1234 gives digits 1,2,3,4 and returns true, while 1243 fails at the third pair. A
   * non-digit makes toInt throw, which yields false. Indexes 0 to 3 are read, which submitPin's
   * length test guarantees.
   */
  private fun isSequential(pin: String): Boolean = try {
    val digits = pin.map { it.toString().toInt() }
    digits[1] == digits[0] + 1 && digits[2] == digits[1] + 1 && digits[3] == digits[2] + 1
  } catch (e: NumberFormatException) {
    false
  }

  fun onPinEntered(pin: String) = submitPin(pin)

  fun onCloseButtonPressed() {
    onBackPressed()
  }

  fun onMismatchModalDismissed() {
    state.value = state.value?.copy(showPinMismatchModal = false)
  }

  /**
   * Does nothing during the entry stage. Otherwise it drops the held PIN so the next submit is
   * treated as a first entry, and tracks the entry screen again.
   */
  fun resetPinEntry() {
    if (firstPin != null) {
      firstPin = null
      tracker.trackPinSetUpScreen()
    }
  }

  /**
   * Maps each source to its own exit event; only ActivationFlow also tracks a dismiss interaction.
   */
  fun onBackPressed() = when (source) {
    IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow -> {
      tracker.trackingManager.trackElementInteractionWithDefaults(
        "RalvoRio Card ATM PIN Dismiss Flow Button",
        properties = mapOf(
          "screenContext" to "set pin",
          "funnelType" to "CardActivation",
        )
      )
      mutableEvents.setSingleEventValue(RalvoRioCardPinSetUpEvent.DismissActivationFlow)
    }
    IntentKey.RalvoRioCardPinSetUp.Source.CardSettings -> mutableEvents.setSingleEventValue(
      RalvoRioCardPinSetUpEvent.NavigateBack
    )
    IntentKey.RalvoRioCardPinSetUp.Source.Deeplink -> mutableEvents.setSingleEventValue(
      RalvoRioCardPinSetUpEvent.ExitFlow
    )
  }

  enum class InputState {
    EnterPin,
    ConfirmPin
  }

  @AssistedFactory
  fun interface Factory {
    fun create(
      cardToken: String,
      cardLastFour: String,
      source: IntentKey.RalvoRioCardPinSetUp.Source
    ): RalvoRioCardPinSetUpViewModel
  }
}
