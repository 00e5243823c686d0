/*
 * Defines the closed set of user interactions on the meet cash-out-link onboarding screen. Three
 * plain clicks are singletons, and four cases carry a URL, title and content text, or an action
 * type string.
 */
package com.ralvorio.onboarding.cashoutlink.meet

sealed class MeetCashOutLinkOnboardingInteractionEvent {
    data object CloseClicked : MeetCashOutLinkOnboardingInteractionEvent()

    data object BackClicked : MeetCashOutLinkOnboardingInteractionEvent()

    data object ContinueClicked : MeetCashOutLinkOnboardingInteractionEvent()

    data class OpenUrl(
        val url: String,
    ) : MeetCashOutLinkOnboardingInteractionEvent()

    data class ContentButtonClicked(
        val title: String,
        val content: String,
    ) : MeetCashOutLinkOnboardingInteractionEvent()

    data class ActionButtonClicked(
        val actionType: String,
    ) : MeetCashOutLinkOnboardingInteractionEvent()

    data class LinkButtonClicked(
        val url: String,
    ) : MeetCashOutLinkOnboardingInteractionEvent()
}
