package com.ralvorio.home.usecases.cardactivationtakeover

import com.ralvorio.routing.IntentKey

internal interface ShouldShowCardActivationTakeoverUseCase {
    /**
     * Returns Scenario.None whenever no takeover should be shown for the current user.
     */
    suspend fun execute(): IntentKey.CardActivationTakeover.Scenario

    /**
     * Conditions-only check used when the flow is entered via a deeplink.
     * Skips the throttling gates (delivery days + phase-seen flags).
     */
    suspend fun executeForDeeplink(): IntentKey.CardActivationTakeover.Scenario
}
