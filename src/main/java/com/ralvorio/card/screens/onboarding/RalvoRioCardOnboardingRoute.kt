/*
 * Places onboarding can lead to. Being sealed, exhaustive when expressions over it stop compiling
 * until a new route is handled.
 */
package com.ralvorio.card.screens.onboarding

import com.ralvorio.routing.IntentKey

/**
 * Only LivePayCarousel and RalvoRioCardSignupFlow carry data; the rest are fixed routes.
 */
sealed interface RalvoRioCardOnboardingRoute {
    /**
     * A single flag decides how the carousel treats the user.
     */
    data class LivePayCarousel(val isReturningUser: Boolean) : RalvoRioCardOnboardingRoute
    data class RalvoRioCardSignupFlow(val destination: IntentKey.CardUpgradeFlow.Destination) : RalvoRioCardOnboardingRoute
    data object OnboardingFunnel : RalvoRioCardOnboardingRoute
    data object DirectDepositSetup : RalvoRioCardOnboardingRoute
    data object Finish : RalvoRioCardOnboardingRoute
}
