/*
 * Contract for a suspending check that returns true when the current authentication is too old.
 */
package com.ralvorio.data.authentication.usecases.stepup

interface StepUpEligibilityUseCase {
    suspend fun execute(): Boolean
}
