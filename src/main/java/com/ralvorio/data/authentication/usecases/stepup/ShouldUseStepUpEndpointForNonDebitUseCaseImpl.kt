/*
 * Answers the non-debit step-up question by returning the config flag directly, so a null value is
 * passed through unchanged.
 */
package com.ralvorio.data.authentication.usecases.stepup

import com.ralvorio.data.authentication.AuthenticationConfigVars

class ShouldUseStepUpEndpointForNonDebitUseCaseImpl(
    private val authenticationConfigVars: AuthenticationConfigVars,
) : ShouldUseStepUpEndpointForNonDebitUseCase {

    override fun execute(): Boolean? {
        return authenticationConfigVars.isStepUpRoutingForNonDebitEnabled
    }
}
