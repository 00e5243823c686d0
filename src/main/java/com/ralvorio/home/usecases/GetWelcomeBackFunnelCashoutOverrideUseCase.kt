package com.ralvorio.home.usecases

import com.ralvorio.core.models.Cents

/**
 * Encapsulates the logic for determining whether the Welcome Back
 * Funnel Cashout override is active for the current user.
 *
 * The override activates only when ALL of the following are true:
 * 1. App has been backgrounded at least once (lastActiveEpochMillis > 0)
 * 2. Less than [WelcomeBackConfigVars.welcomeBackFunnelCashoutWindowDays]
 *    days have elapsed since the last interaction
 */
interface GetWelcomeBackFunnelCashoutOverrideUseCase {

    /**
     * Returns the cashout max-quote [Cents] when the override is
     * active, or `null` when the override is inactive.
     *
     * When active, the floor amount (from [WelcomeBackConfigVars])
     * should be treated as the max available amount.
     */
    fun getCashoutOverride(
        homeState: String?,
    ): Cents?
}
