/*
 * Lets callers report that the user is signed out, and why.
 */
package com.ralvorio.data.authentication.state

public interface AuthStateManager {
    public fun emitUnauthenticated(reason: AuthState.Unauthenticated)
}
