package com.ralvorio.data.authentication.usecases.useridentity

internal interface InitializeUserIdentityUseCase {
    /**
     * Suspending, so it can only be called from a coroutine.
     */
    suspend fun initialize()
}
