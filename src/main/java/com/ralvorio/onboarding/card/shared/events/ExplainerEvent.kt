/*
 * Events the explainer screen can raise: open a URL, continue, or go back.
 */
package com.ralvorio.onboarding.card.shared.events

sealed interface ExplainerEvent {
    data class ShowUrl(val url: String) : ExplainerEvent

    data object OnContinue : ExplainerEvent

    data object OnBack : ExplainerEvent
}
