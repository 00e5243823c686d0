/*
 * Models the card eligibility outcomes, and each outcome carries a FunnelState. Ineligible always
 * reports None. The eligibility use case builds the other three outcomes with New or Returning.
 */
package com.ralvorio.product.usecase

sealed class RalvoRioCardEligibilityStatus {

    abstract val funnelState: FunnelState

    data class InitialOnboardingStepsEligible(
        override val funnelState: FunnelState,
    ) : RalvoRioCardEligibilityStatus()

    data class InitialOnboardingStepsComplete(
        override val funnelState: FunnelState,
        val isDirectDepositBelowThreshold:  Boolean = false
    ): RalvoRioCardEligibilityStatus()

    data class FinalOnboardingStepsEligible(
        override val funnelState: FunnelState,
    ) : RalvoRioCardEligibilityStatus()

    data object Ineligible : RalvoRioCardEligibilityStatus() {

        override val funnelState: FunnelState
            get() = FunnelState.None

    }

}
