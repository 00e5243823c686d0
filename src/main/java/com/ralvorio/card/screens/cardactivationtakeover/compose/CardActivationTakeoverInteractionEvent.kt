/*
 * Closed set of user interactions: dismissing the error modal, pressing the primary button, and
 * pressing dismiss.
 */
package com.ralvorio.card.screens.cardactivationtakeover.compose

sealed interface CardActivationTakeoverInteractionEvent {
    data object OnDismissErrorModal : CardActivationTakeoverInteractionEvent

    data object PrimaryButtonPressed : CardActivationTakeoverInteractionEvent

    data object DismissPressed : CardActivationTakeoverInteractionEvent
}
