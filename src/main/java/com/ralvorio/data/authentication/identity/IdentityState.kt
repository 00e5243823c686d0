/*
 * Models whether a user identity is known: Unavailable, or Available carrying one.
 */
package com.ralvorio.data.authentication.identity

sealed class IdentityState {
    object Unavailable : IdentityState()
    data class Available(val identity: UserIdentity) : IdentityState()
}
