/*
 * Derives the current authentication state by merging the identity repository's state with the
 * latest sign-out reason. A mutable flow holds the reason, starting at Initial, and
 * emitUnauthenticated or the logout path write to it. Whenever either side changes, combine
 * re-runs mapToAuthState. An available identity always takes precedence, so a reason shows only
 * while the identity is unavailable.
 */
package com.ralvorio.data.authentication.state

import com.ralvorio.data.authentication.identity.IdentityState
import com.ralvorio.data.authentication.identity.UserIdentityRepository
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

public class AuthStateManagerImpl(
    private val oidcRepository: OidcRepository,
    userIdentityRepository: UserIdentityRepository,
    private val updateUserIdentityUseCase: UpdateUserIdentityUseCase,
    scope: CoroutineScope,
) : AuthStateManager {
    /**
     * Holds only unauthenticated reasons; authenticated states come solely from the identity side.
     */
    private val state = MutableStateFlow<AuthState.Unauthenticated>(AuthState.Unauthenticated.Initial)

    init {
        // Sharing starts eagerly, at construction. The initial value mirrors the repository's
        // current state, so an Available identity yields Authenticated before any combined
        // emission.
        userIdentityRepository.stateFlow.combine(state, ::mapToAuthState).stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = when (val initIdentityState = userIdentityRepository.state) {
                is IdentityState.Available -> AuthState.Authenticated(initIdentityState.identity)
                is IdentityState.Unavailable -> state.value
            },
        )
    }

    override fun emitUnauthenticated(reason: AuthState.Unauthenticated) {
        // Setting a reason equal to the current one does not notify collectors, because a state
        // flow drops equal values.
        state.tryEmit(reason)
    }

    private fun mapToAuthState(
        identityState: IdentityState,
        unauthenticated: AuthState.Unauthenticated,
    ): AuthState =
        when (identityState) {
            is IdentityState.Available -> AuthState.Authenticated(identityState.identity)
            is IdentityState.Unavailable -> unauthenticated
        }

    private suspend fun onLogout() {
        try {
            oidcRepository.checkSession()
        } finally {
            // Runs in finally, so UserInitiated is set even if the session check throws.
            state.emit(AuthState.Unauthenticated.UserInitiated)
        }
    }
}
