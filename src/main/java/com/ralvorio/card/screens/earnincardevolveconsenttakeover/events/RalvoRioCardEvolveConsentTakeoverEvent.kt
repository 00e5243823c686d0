/*
 * One-off outcomes to act on: close the screen, or open a consent link at the URL it carries.
 */
package com.ralvorio.card.screens.earnincardevolveconsenttakeover.events

sealed interface RalvoRioCardEvolveConsentTakeoverEvent {
    data object Dismiss : RalvoRioCardEvolveConsentTakeoverEvent

    data class OpenConsentLink(
        val url: String,
    ) : RalvoRioCardEvolveConsentTakeoverEvent
}
