/*
 * Holds the UI state for PIN entry as one immutable value: flags for the loading indicator, error
 * text, mismatch modal, close, skip and set-PIN-title controls, plus the card's token, last four
 * and source. By default only the skip button is shown and the source is the activation flow.
 */
package com.ralvorio.card.screens.earnincardpinsetup

import com.ralvorio.data.card.models.LastFour
import com.ralvorio.routing.IntentKey

data class PinInputState(
    val showATMPinLoading: Boolean = false,
    val showATMPinErrorText: Boolean = false,
    val showPinMismatchModal: Boolean = false,
    val showCloseButton: Boolean = false,
    val showSkipButton: Boolean = true,
    val showSetPinTitle: Boolean = false,
    val cardToken: String? = null,
    val cardLastFour: LastFour? = null,
    val source: IntentKey.RalvoRioCardPinSetUp.Source = IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow
) {
    companion object
}
