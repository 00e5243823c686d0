/*
 * Events the onboarding carousel can raise: three data objects without payload, and one data class
 * carrying the card upgrade destination.
 */
package com.ralvorio.card.screens.onboarding

import com.ralvorio.routing.IntentKey

sealed class RalvoRioCardOnboardingCarouselEvent {
    data class NavigateToCardUpgradeFlow(val destination: IntentKey.CardUpgradeFlow.Destination) : RalvoRioCardOnboardingCarouselEvent()
    data object NavigateToFMSFunnel : RalvoRioCardOnboardingCarouselEvent()
    data object FinishActivity : RalvoRioCardOnboardingCarouselEvent()
    data object NavigateToDirectDepositSetup : RalvoRioCardOnboardingCarouselEvent()
}
