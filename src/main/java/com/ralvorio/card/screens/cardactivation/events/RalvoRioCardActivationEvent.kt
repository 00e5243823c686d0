package com.ralvorio.card.screens.cardactivation.events

import com.ralvorio.routing.IntentKey

/**
 * Sealed: an exhaustive when over these events fails to compile until each new case is handled.
 */
sealed interface RalvoRioCardActivationEvent {
    /**
     * Navigate to PIN setup screen
     */
    data class NavigateToPinSetup(
        val cardToken: String,
        val cardLastFour: String,
        val entryToast: IntentKey.RalvoRioCardPinSetUp.EntryToast
    ) : RalvoRioCardActivationEvent

    /**
     * Navigate to activation input screen
     */
    data class NavigateToActivationInput(val cardToken: String) : RalvoRioCardActivationEvent

    /**
     * Navigate to success
     */
    data object NavigateToActivationSuccess : RalvoRioCardActivationEvent

    /**
     * Navigate to max failure screen
     */
    data object NavigateToMaxFailureScreen : RalvoRioCardActivationEvent

    /**
     * Navigate to paycheck router setup screen
     */
    data object NavigateToPaycheckRouterSetup : RalvoRioCardActivationEvent

    /**
     * Exit activation flow
     */
    data object ExitFlow : RalvoRioCardActivationEvent

    /**
     * dismiss the screen
     */
    data object Dismiss : RalvoRioCardActivationEvent

    /**
     * These carry no data; only the two Navigate classes above pass a card token.
     */
    data object ContactSupport : RalvoRioCardActivationEvent
    data object ShowLoading : RalvoRioCardActivationEvent
    data object HideLoading : RalvoRioCardActivationEvent
}
