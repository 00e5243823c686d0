package com.ralvorio.card.screens.waitlist.events

import com.ralvorio.card.screens.howitworks.views.CardOnboardingHowItWorksSource

/** Navigation that LivePayWaitlistViewModel asks LivePayWaitlistActivity to do. */
sealed interface LivePayWaitlistEvent {
    data object GoBack : LivePayWaitlistEvent
    data object GoToViewDisclosuresScreen : LivePayWaitlistEvent
    data class GoToWaitlistTC(val tcUrl: String) : LivePayWaitlistEvent
    data object GoToWaitlistDashboard : LivePayWaitlistEvent
    data class GoToHowItWorksScreen(val source: CardOnboardingHowItWorksSource) : LivePayWaitlistEvent
}
