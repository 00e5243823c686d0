package com.ralvorio.card.screens.waitlist.events

/** What the user does on the waitlist sign-up screen; LivePayWaitlistViewModel handles each. */
sealed interface LivePayWaitlistInteractionEvent {
    data object OnHowItWorksPressed : LivePayWaitlistInteractionEvent
    data object OnViewDisclosuresPressed : LivePayWaitlistInteractionEvent
    data object OnJoinTheWaitlistPressed : LivePayWaitlistInteractionEvent
    data object OnDismissedErrorModal : LivePayWaitlistInteractionEvent
    data object OnBackPressed : LivePayWaitlistInteractionEvent
    data object OnWaitlistTermsClicked : LivePayWaitlistInteractionEvent
}
