/*
 * The card activation takeover emits one of two outcomes: open card activation for the given card,
 * or dismiss.
 */
package com.ralvorio.card.screens.cardactivationtakeover.events

import com.ralvorio.routing.RalvoRioCardDetails

sealed interface CardActivationTakeoverEvent {

    data class NavigateToCardActivation(
        val cardDetails: RalvoRioCardDetails,
    ) : CardActivationTakeoverEvent

    data object Dismiss : CardActivationTakeoverEvent
}
