/*
 * Closed set of explainer screen actions: going back, continuing, or opening a given URL.
 */
package com.ralvorio.onboarding.card.shared.v2.events

sealed interface ExplainerV2Event {
    data object OnBack : ExplainerV2Event
    data object OnContinue : ExplainerV2Event
    data class ShowUrl(val url: String) : ExplainerV2Event
}
