/*
 * Maps the onboarding intercept routing scenario to a readable analytics property. The mapping
 * lives in the companion, so it can be called without a tracker instance.
 */
package com.ralvorio.card.tracker

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey

class RalvoRioCardOnboardingInterceptTracker(
    internal val trackingManager: TrackingManager
) {

    companion object {
        /**
         * Returns a one-entry map keyed scenarioName; for example, JoinFinal gives "Join Final".
         * Because the when has no else branch, a new scenario will not compile until it is mapped
         * here.
         */
        fun scenarioProperties(scenario: IntentKey.RalvoRioCardOnboardingIntercept.Scenario): Map<String, String> {
            val value = when (scenario) {
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinInitial -> "Join Initial"
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario.ResumeInitial -> "Resume Initial"
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario.JoinFinal -> "Join Final"
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario.None -> "None"
            }
            return mapOf("scenarioName" to value)
        }
    }
}
