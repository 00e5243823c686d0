/*
 * Contract for a suspending yes/no check on routing through the step-up endpoint.
 */
package com.ralvorio.data.authentication.usecases.stepup

interface ShouldUseStepUpEndpointUseCase {
    suspend fun execute(): Boolean
}
