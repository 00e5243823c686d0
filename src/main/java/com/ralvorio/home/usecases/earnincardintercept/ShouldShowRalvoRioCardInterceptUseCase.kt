/*
 * Contract returning which onboarding intercept scenario to route to, or None.
 */
package com.ralvorio.home.usecases.earnincardintercept

import com.ralvorio.routing.IntentKey

interface ShouldShowRalvoRioCardInterceptUseCase {
    suspend fun execute(): IntentKey.RalvoRioCardOnboardingIntercept.Scenario
}
