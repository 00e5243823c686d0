package com.ralvorio.onboarding.ui.onboard.utils

/**
 * Describes which of the user's actions have been completed.
 */
sealed interface RalvoRioCardCompletionScenario {
    data object CompletedCashOut : RalvoRioCardCompletionScenario
    data object CompletedEarlyPay : RalvoRioCardCompletionScenario
    /**
     * Covers the case where both cash out and early pay are done.
     */
    data object CompletedCashOutAndEarlyPay : RalvoRioCardCompletionScenario
}
