/*
 * Models whether a user is signed in: either authenticated with an identity, or unauthenticated
 * with the reason the session ended or never began.
 */
package com.ralvorio.data.authentication.state

import com.ralvorio.data.authentication.identity.UserIdentity

public sealed interface AuthState {
    public sealed interface Unauthenticated : AuthState {
        public data object AccountClosed : Unauthenticated

        public data object BackgroundSessionTimeout : Unauthenticated

        public data object Initial : Unauthenticated

        public data object NetworkSessionTimeout : Unauthenticated

        public data object TokenRefreshFailure : Unauthenticated

        public data object UserInitiated : Unauthenticated
    }

    /**
     * Carries the identity this authenticated state was built from.
     */
    public data class Authenticated(val identity: UserIdentity) : AuthState
}
