/*
 * Declares the suspending contract that decides registration completeness from a legacy completion
 * flag.
 */
package com.ralvorio.data.authentication.usecases.isregistrationcomplete

interface IsRegistrationCompleteUseCase {
    suspend fun execute(isLegacyRegistrationComplete: Boolean): IsRegistrationCompleteResult
}
