/*
 * Resets login-related state after a successful sign-in, then reports the sign-in to analytics. It
 * clears the forced-interactive-login flag, emits the initial unauthenticated state and empties
 * the override decision cache. Only after that does it track a success event carrying the two
 * given statuses.
 */
package com.ralvorio.data.authentication.usecases.processsuccessfullogin

import com.ralvorio.core.sources.OverrideDecisionCache
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.state.AuthState
import com.ralvorio.data.authentication.state.AuthStateManager
import com.ralvorio.platform.services.analytics.TrackingManager

class ProcessSuccessfulLoginUseCaseImpl(
    private val userPrefs: UserModelPrefs,
    private val tracker: TrackingManager,
    private val overrideCache: OverrideDecisionCache,
    private val authStateManager: AuthStateManager
): ProcessSuccessfulLoginUseCase {

    override fun process(userStatus: String, registrationStatus: String) {
        // Clearing this flag lets PIN login work again after a lockout set by PinLoginUseCaseImpl.
        userPrefs.shouldForceInteractiveLogin = false
        authStateManager.emitUnauthenticated(AuthState.Unauthenticated.Initial)
        overrideCache.cache.clear()

        val loginData = mapOf(
            "alreadyExists" to userPrefs.isUserLoaded().toString(),
            "userStatus" to userStatus,
            "registrationStatus" to registrationStatus
        )
        tracker.trackEvent("event.authenticate.success", loginData)
    }
}
