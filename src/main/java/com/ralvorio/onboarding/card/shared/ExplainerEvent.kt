/*
 * One-shot events for explainer screens: go back, continue through one of two get-started
 * variants, or open a URL.
 */
package com.ralvorio.onboarding.card.shared

sealed class ExplainerEvent {
    object OnBack : ExplainerEvent()

    sealed class OnContinue : ExplainerEvent() {
        object GetStarted : OnContinue()
        object DDGetStarted : OnContinue()
    }

    data class ShowUrl(val url: String) : ExplainerEvent()
}
