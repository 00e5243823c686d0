/*
 * A contract for holding the current IdentityState, read as a snapshot or observed as a StateFlow.
 */
package com.ralvorio.data.authentication.identity

import kotlinx.coroutines.flow.StateFlow

interface UserIdentityRepository {
    val state: IdentityState
    val stateFlow: StateFlow<IdentityState>
    fun setIdentity(identity: UserIdentity?)
    fun clear()
}
