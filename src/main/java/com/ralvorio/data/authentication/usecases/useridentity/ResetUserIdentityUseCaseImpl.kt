/*
 * Resets the identity by delegating to UserIdentityRepository.clear, with no logging or state of
 * its own.
 */
package com.ralvorio.data.authentication.usecases.useridentity

import com.ralvorio.data.authentication.identity.UserIdentityRepository

internal class ResetUserIdentityUseCaseImpl(
    private val userIdentityRepository: UserIdentityRepository,
) : ResetUserIdentityUseCase {

    override fun reset() {
        userIdentityRepository.clear()
    }
}
