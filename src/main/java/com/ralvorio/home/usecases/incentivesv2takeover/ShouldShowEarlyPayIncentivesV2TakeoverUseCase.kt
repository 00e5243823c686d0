/*
 * Contract for the suspend call that returns the takeover decision DTO.
 */
package com.ralvorio.home.usecases.incentivesv2takeover

interface ShouldShowEarlyPayIncentivesV2TakeoverUseCase {
    suspend fun execute(): EarlyPayIncentivesV2TakeoverDto
}
