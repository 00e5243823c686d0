/*
 * Contract for a synchronous reset of the stored user identity.
 */
package com.ralvorio.data.authentication.usecases.useridentity

interface ResetUserIdentityUseCase {
    fun reset()
}
