package com.ralvorio.data.authentication.usecases.useridentity

internal interface ResetUserIdentityUseCase {
    /**
     * Plain function, unlike initialize, so callable outside a coroutine.
     */
    fun reset()
}
