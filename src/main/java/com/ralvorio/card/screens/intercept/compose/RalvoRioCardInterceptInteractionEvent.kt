/*
 * Events the onboarding intercept screen reports to its caller, each tagged with the scenario on
 * screen: screen viewed, primary button pressed, and the secondary button as a dismiss.
 */
package com.ralvorio.card.screens.intercept.compose

import com.ralvorio.routing.IntentKey.RalvoRioCardOnboardingIntercept.Scenario

sealed interface RalvoRioCardInterceptInteractionEvent {

    data class TrackScreenViewed(
        val scenario: Scenario
    ) : RalvoRioCardInterceptInteractionEvent

    data class PrimaryButtonPressed(
        val scenario: Scenario
    ) : RalvoRioCardInterceptInteractionEvent

    data class DismissPressed(
        val scenario: Scenario
    ) : RalvoRioCardInterceptInteractionEvent

}
