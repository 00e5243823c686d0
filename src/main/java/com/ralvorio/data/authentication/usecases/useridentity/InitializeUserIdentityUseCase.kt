/*
 * Contract for a suspending step that sets up the initial user identity.
 */
package com.ralvorio.data.authentication.usecases.useridentity

interface InitializeUserIdentityUseCase {
    suspend fun initialize()
}
