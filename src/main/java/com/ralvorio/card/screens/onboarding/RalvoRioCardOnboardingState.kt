/*
 * Onboarding screen state: waiting, failed, or loaded with a route to open.
 */
package com.ralvorio.card.screens.onboarding

sealed interface RalvoRioCardOnboardingState {
    data object Loading : RalvoRioCardOnboardingState
    data class Loaded(val route: RalvoRioCardOnboardingRoute) : RalvoRioCardOnboardingState
    data object Error : RalvoRioCardOnboardingState
}
