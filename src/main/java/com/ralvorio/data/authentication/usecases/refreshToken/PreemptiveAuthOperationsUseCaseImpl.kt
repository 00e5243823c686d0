/*
 * Starts a coroutine on the injected scope that initializes the user identity and then, only when
 * login performance tuning is enabled, refreshes the token and refreshes authenticated user data,
 * in that order. The token step exits early in several cases. Otherwise it sends the default
 * headers to the repository. If that fails, the session is cleared and an unauthenticated state is
 * emitted. If it succeeds, the shared session flag is set. Both outcomes are reported to the RUM
 * tracker as app-startup refreshes.
 */
package com.ralvorio.data.authentication.usecases.refreshToken

import com.ralvorio.core.Try
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.state.AuthState
import com.ralvorio.data.authentication.state.AuthStateManager
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenSource
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.usecases.useridentity.InitializeUserIdentityUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.session.AuthSessionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PreemptiveAuthOperationsUseCaseImpl(
    private val repo: OidcRepository,
    private val authenticationConfigVars: AuthenticationConfigVars,
    private val getLoginPreference: GetLoginPreferenceUseCase,
    private val getAuthenticatedUserDataUseCaseImpl: GetAuthenticatedUserDataUseCase,
    private val getDefaultHeadersUseCase: GetDefaultHeadersUseCase,
    private val loggerManager: LoggerManager,
    private val scope: CoroutineScope,
    private val authenticationRumTracker: AuthenticationRumTracker,
    private val initializeUserIdentityUseCase: InitializeUserIdentityUseCase,
    private val authStateManager: AuthStateManager,
) : PreemptiveAuthOperationsUseCase {

    /**
     * Returns as soon as the coroutine is launched, so callers cannot await or observe the
     * outcome.
     */
    override operator fun invoke() {
        scope.launch {
            initializeUserIdentityUseCase.initialize()
            // Identity initialization always runs; only the refresh steps depend on this flag.
            if (!authenticationConfigVars.isLoginPerformanceTuningEnabled) return@launch
            loggerManager.logInfoTo("[CIA] Preemptively refreshing authentication data", LoggerType.LOCAL)
            performTokenRefresh()
            // This step runs even when the token refresh returned early or failed; its own
            // getUserInfo check decides whether it proceeds.
            performPostLogin()
        }
    }

    private suspend fun performPostLogin() {
        if (!repo.getUserInfo()) return
        // The resulting Try is only logged; a failure here changes no state.
        val authedUserDataTry = getAuthenticatedUserDataUseCaseImpl(true)
        loggerManager.logInfoEvent(
            event = "[CIA] Preemptive post-login refresh completed",
            params = mapOf("result" to authedUserDataTry),
            LoggerType.LOCAL
        )
    }

    private suspend fun performTokenRefresh() {
        val loginPreference = getLoginPreference.execute()
        // Skips only when both hold: no login preference and refresh-token login disabled. Either
        // one alone lets the refresh continue.
        if (loginPreference == LoginPreference.None && !authenticationConfigVars.isRefreshTokenLoginEnabled) return
        // An existing access token makes the refresh unnecessary, so no RUM trace is sent.
        if (repo.hasAccessToken()) return
        if (!repo.getUserInfo()) return
        authenticationRumTracker.sendTraceAction(AuthenticationRumTracker.AuthRumAction.TOKEN_REFRESH)
        // Every kept header value is turned into its string form so the repository receives a
        // String-to-String map.
        val headers = getDefaultHeadersUseCase().filterNotNullValues().mapValues { it.value.toString() }
        val t = repo.updateAdditionalParameters(headers)
        loggerManager.logInfoEvent(
            event = "[CIA] Preemptive token refresh completed",
            params = mapOf("result" to t),
            LoggerType.LOCAL
        )
        if (t is Try.Failure) {
            // The session is cleared before the unauthenticated state is emitted.
            repo.clearSession()
            authStateManager.emitUnauthenticated(reason = AuthState.Unauthenticated.TokenRefreshFailure)
            authenticationRumTracker.trackTokenRefresh(
                AuthenticationRumTracker.AuthActionResult.FAILURE,
                source = GetAccessTokenSource.APP_STARTUP,
                null,
                errorDescription = AuthenticationRumTracker.describeException(t.exception)
            )
        } else {
            // Sets a process-wide flag that other code reads through AuthSessionHolder.
            AuthSessionHolder.sessionActive = true
            authenticationRumTracker.trackTokenRefresh(
                AuthenticationRumTracker.AuthActionResult.SUCCESS,
                source = GetAccessTokenSource.APP_STARTUP,
                null,
                null
            )
        }
    }
}
