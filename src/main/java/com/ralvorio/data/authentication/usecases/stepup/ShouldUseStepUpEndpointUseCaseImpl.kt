/*
 * Decides step-up routing by combining eligibility with a feature toggle. The suspending
 * eligibility check runs first, and only an eligible user gets the PCI experiment flag's value.
 */
package com.ralvorio.data.authentication.usecases.stepup

import com.ralvorio.data.authentication.AuthenticationConfigVars

class ShouldUseStepUpEndpointUseCaseImpl(
    private val authenticationConfigVars: AuthenticationConfigVars,
    private val stepUpEligibilityUseCase: StepUpEligibilityUseCase
) : ShouldUseStepUpEndpointUseCase {

    override suspend fun execute(): Boolean {
        // Check eligibility first
        if (!stepUpEligibilityUseCase.execute()) {
            return false
        }

        // User is eligible, check feature toggle
        return authenticationConfigVars.isStepUpExperimentForPciEndpointsEnabled
    }
}
