package com.ralvorio.data.authentication.usecases.stepup

/**
 * Determines if non-debit requests should use the step-up endpoint,
 * based on a feature toggle.
 */
interface ShouldUseStepUpEndpointForNonDebitUseCase {
    /**
     * Null is passed through untouched, so callers must pick the default.
     */
    fun execute(): Boolean?
}
