/*
 * Contract for reading the current IdentityState synchronously, without suspending.
 */
package com.ralvorio.data.authentication.usecases.useridentity

import com.ralvorio.data.authentication.identity.IdentityState

interface GetUserIdentityUseCase {
    fun getIdentityState(): IdentityState
}
