/*
 * Splits explainer screen events into interaction events and navigation events, each a data-free
 * object; the two GetStarted objects are separate types.
 */
package com.ralvorio.savingsv2.explainer

sealed class ExplainerEvent {
    sealed class InteractionEvents : ExplainerEvent() {
        object HideLoading : InteractionEvents()
        object GetStarted : InteractionEvents()
        object ShowLoading : InteractionEvents()
    }

    sealed class NavigationEvents : ExplainerEvent() {
        object Dismiss : NavigationEvents()
        object GetStarted : NavigationEvents()
    }
}
