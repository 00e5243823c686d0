/*
 * Three user actions the screen can report, none of them carrying data; because the interface is
 * sealed, a `when` over them must handle each case.
 */
package com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose

sealed interface RalvoRioCardEvolveConsentTakeoverInteractionEvent {
    data object CheckboxPressed : RalvoRioCardEvolveConsentTakeoverInteractionEvent

    data object ConsentTakeoverLinkPressed : RalvoRioCardEvolveConsentTakeoverInteractionEvent

    data object ContinuePressed : RalvoRioCardEvolveConsentTakeoverInteractionEvent
}
