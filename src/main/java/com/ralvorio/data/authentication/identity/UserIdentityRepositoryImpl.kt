/*
 * Keeps the current identity in one MutableStateFlow that starts as Unavailable. The state
 * property reads its current value, stateFlow exposes it read-only, and setIdentity and clear
 * overwrite it.
 */
package com.ralvorio.data.authentication.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserIdentityRepositoryImpl(
    scope: CoroutineScope
) : UserIdentityRepository {

    private val mutableState = MutableStateFlow<IdentityState>(IdentityState.Unavailable)
    override val stateFlow: StateFlow<IdentityState> = mutableState.asStateFlow()

    override val state: IdentityState
        get() = mutableState.value

    override fun setIdentity(identity: UserIdentity?) {
        // A null identity maps to Unavailable, so setIdentity(null) acts like clear(). Because
        // StateFlow skips equal values, setting an identity equal to the current one emits nothing
        // new.
        mutableState.value = identity?.let { IdentityState.Available(it) } ?: IdentityState.Unavailable
    }

    override fun clear() {
        mutableState.value = IdentityState.Unavailable
    }
}
