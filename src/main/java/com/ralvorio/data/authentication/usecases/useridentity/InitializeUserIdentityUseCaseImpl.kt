/*
 * Fetches the auth status from InternalAuthDataSource and passes it on to
 * UpdateUserIdentityUseCase. The suspending fetch must finish before the update runs.
 */
package com.ralvorio.data.authentication.usecases.useridentity

import com.ralvorio.data.authentication.sources.InternalAuthDataSource

internal class InitializeUserIdentityUseCaseImpl(
    private val authDataSource: InternalAuthDataSource,
    private val updateUserIdentityUseCase: UpdateUserIdentityUseCase,
) : InitializeUserIdentityUseCase {

    override suspend fun initialize() {
        val currentIdentity = authDataSource.fetchAuthStatus()

        updateUserIdentityUseCase.update(currentIdentity)
    }
}
