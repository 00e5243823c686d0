/*
 * Sends a confirmed ATM PIN for a card token through the PCI card repository inside the view
 * model's scope. Success leads to navigation to the activation success screen, and failure leads
 * to the PIN input error.
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.card.screens.splitfunnelatmpin.PinInputState
import com.ralvorio.card.screens.splitfunnelatmpin.SplitFunnelATMPinSetUpEvent
import com.ralvorio.core.Try
import com.ralvorio.tools.analytics.trackInteraction
import kotlinx.coroutines.launch

internal fun SplitFunnelATMPinSetUpViewModel.confirmPin(cardToken: String, input: String) {
  scope.launch {
    // The ?.copy leaves the state null if none was set yet, so the loading flag takes effect only
    // once a state exists.
    _pinInputState.value = _pinInputState.value?.copy(showATMPinLoading = true)

    when (val result = pciCardRepository.setPinPciCard(cardId = cardToken, pin = input)) {
      is Try.Success -> {
        // This trace is stopped only in the success branch, after the repository call returns.
        rumTracker.stopTrace("card_activation_atm_pin_loading")

        // Records the success button interaction for the card activation funnel before navigating.
        tracker.tracker.trackInteraction(
          elementName = "RalvoRio Card ATM PIN Success Main Button",
          properties = mapOf(
            "screenContext" to "set pin",
            "funnelType" to "CardActivation",
          )
        )

        _event.setSingleEvent(SplitFunnelATMPinSetUpEvent.NavigateToActivationSuccessScreen)
      }

      is Try.Failure -> {
        // Any failure result is routed to the same input error path, whatever its cause.
        displayPinInputError()
      }
    }
  }
}
