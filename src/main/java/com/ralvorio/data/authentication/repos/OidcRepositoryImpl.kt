/*
 * Turns OpenID Connect token responses into stored session state, refreshes access tokens, builds
 * logout requests and wipes local credentials. Token exchange and refresh both pass the library's
 * TokenResponse through cacheAndStoreTokenResponse, which writes access, refresh, ID and optional
 * bypass tokens to storage and updates the user identity. Refreshes are serialized by tokenMutex
 * and rechecked after locking, so callers waiting at the same time reuse one result. Refresh
 * failures judged terminal, and every logout attempt, call checkSession, which clears tokens,
 * identity and DPoP state.
 */
package com.ralvorio.data.authentication.repos

import android.net.Uri
import com.ralvorio.core.Try
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JwtUtils
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.dpop.DPoPKeyManager
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator
import com.ralvorio.data.authentication.models.OIDStaticConfig
import com.ralvorio.data.authentication.sources.InternalAuthDataSource
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase
import com.ralvorio.data.authentication.utils.AuthorizationServiceWrapper
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.TokenResponse
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Implements [OidcRepository]
 *
 * This class handles the OIDC spec via the [net.openid.appauth] library
 */
internal class OidcRepositoryImpl(
    private val redirectUri: Uri,
    private val accountRecoveryRedirectUri: Uri,
    private val clientId: String,
    private val service: AuthorizationServiceWrapper,
    private val logger: LoggerManager,
    private val storage: InternalAuthDataSource,
    private val scope: CoroutineScope,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    private val authenticationConfigVars: AuthenticationConfigVars,
    private val openIdStaticConfig: OIDStaticConfig,
    private val userModelPrefs: UserModelPrefs,
    private val updateUserIdentityUseCase: UpdateUserIdentityUseCase,
    private val resetUserIdentityUseCase: ResetUserIdentityUseCase,
    private val dPoPKeyManager: DPoPKeyManager,
    private val dPoPProofGenerator: DPoPProofGenerator,
) : OidcRepository {

    /**
     * Held for the whole refresh, from rechecking storage to storing the new tokens or clearing
     * them on a terminal error.
     */
    private val tokenMutex = Mutex()

    /**
     * Built once on the first getAuthState call and reused for exchange, refresh and logout; the
     * null argument leaves the registration endpoint unset.
     */
    private val serviceConfigurationLazy = lazy {
        AuthorizationServiceConfiguration(
            openIdStaticConfig.authorizationUri,
            openIdStaticConfig.tokenUri,
            null,
            openIdStaticConfig.logoutUri,
        )
    }

    /**
     * Every required field is checked before any storage write, so a missing access token, expiry
     * or refresh token throws before anything is stored; on success the new access token is the
     * result.
     */
    suspend fun cacheAndStoreTokenResponse(tokenResponse: TokenResponse): Try<String> {
        return Try {
            val accessToken =
                tokenResponse.accessToken ?: throw RalvorioException("Access token was null.")
            // The library gives expiry in epoch milliseconds; it is turned into a UTC
            // LocalDateTime with the fraction of a second dropped, so 1700000000500 ms becomes
            // epoch second 1700000000.
            val accessTokenExpiryTime = with(
                Instant.ofEpochMilli(
                    tokenResponse.accessTokenExpirationTime
                        ?: throw RalvorioException("Access token expiry was null.")
                )
            ) { LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.UTC) }
            val refreshToken =
                tokenResponse.refreshToken ?: throw RalvorioException("Refresh token was null.")
            val additionalParams = tokenResponse.additionalParameters
            // Skew is device time minus the token's issued-at, in seconds: a device clock at 1000
            // and an issued-at of 970 give 30. It is 0 when the check is disabled or the token has
            // no readable issued-at.
            val deviceClockSkew = if (authenticationConfigVars.isTokenClockSkewCheckEnabled) {
                val tokenIssuedTime = JwtUtils.getIssuedAt(accessToken)
                tokenIssuedTime?.let { System.currentTimeMillis() / 1000 - tokenIssuedTime }
                    ?: 0L
            } else 0L
            val trustedBypassToken = additionalParams["trusted_bypass_token"]
            // The second key is read only when the first is absent.
            val biometricPromptDisplayed = additionalParams["biometric-prompt-displayed"]
                ?: additionalParams["biometric-prompt-displayed-string"]

            storage.storeSession(accessToken, accessTokenExpiryTime, deviceClockSkew)
            storage.saveAuthToken(refreshToken)
            storage.updateSessionToken(tokenResponse.idToken)
            // Stored only when the response carries one.
            if (trustedBypassToken != null) {
                storage.setSessionToken(trustedBypassToken)
            }

            // Only the exact strings "true" or "false" are parsed; a missing value or any other
            // text, such as "TRUE" or "1", gives false.
            userModelPrefs.skipLoginPreferenceEnrollment =
                biometricPromptDisplayed?.toBooleanStrictOrNull() ?: false

            updateUserIdentityUseCase.update(tokenResponse.idToken)

            accessToken
        }
    }

    override fun getAccessToken(): String? {
        return storage.getSessionToken()
    }

    override fun getExpiry(): LocalDateTime? {
        return storage.getLastLoginTime()
    }

    override fun getAuthState(): AuthorizationServiceConfiguration {
        return serviceConfigurationLazy.value
    }

    override suspend fun logout(): Try<EndSessionRequest> {
        // Both an end-session endpoint and a stored ID token are needed for the hint; without
        // either, local tokens are still cleared before the failure is returned.
        val endSessionEndpoint = getAuthState().endSessionEndpoint
        val idToken = storage.fetchAuthStatus()
        if (endSessionEndpoint == null || idToken == null) {
            checkSession()
            return Try.Failure(RalvorioException("End session not supported or missing ID token"))
        }

        // A Builder failure is caught before checkSession runs, so the stored tokens are kept in
        // that case; on success the request is returned for the caller to launch after the local
        // clear.
        return try {
            val endSessionRequest = EndSessionRequest.Builder(getAuthState())
                .setIdTokenHint(idToken)
                .setPostLogoutRedirectUri(redirectUri)
                .build()
            checkSession()
            Try.Success(endSessionRequest)
        } catch (e: Exception) {
            Try.Failure(RalvorioException(e.message))
        }
    }

    override suspend fun updateAdditionalParameters(additionalParameters: Map<String, String>): Try<String> {
        // This check runs without the lock, so a stored access token comes back without waiting
        // behind a refresh.
        val currentAccessToken = storage.fetchAccessToken(true)

        if (currentAccessToken != null) {
            return Try.Success(currentAccessToken)
        }

        return tokenMutex.withLock {
            // Another caller may have refreshed the token while this one waited for the lock
            val updatedAccessToken = storage.fetchAccessToken(true)
            if (updatedAccessToken != null) {
                return@withLock Try.Success(updatedAccessToken)
            }

            // A missing or malformed refresh token fails before any network call and leaves
            // storage unchanged.
            val refreshToken = storage.fetchRefreshToken(false)

            if (refreshToken == null) {
                logger.logInfoTo("CIA - No refresh token")
                return@withLock Try.Failure(RalvorioException("Refresh token was null."))
            } else {
                val (result, error) = JwtUtils.validate(refreshToken)

                if (!result) {
                    logger.logWarningWithParams(
                        "CIA - Malformed refresh token",
                        emptyList(),
                        mapOf("message" to error?.message.orEmpty())
                    )
                    return@withLock Try.Failure(RalvorioException("Refresh token was invalid."))
                }
            }

            // The network refresh and the storing of its result run on the injected dispatcher
            // while the mutex is still held.
            withContext(scope.coroutineContext + dispatcher) {
                logger.takeIf { authenticationConfigVars.isTokenIntensiveLoggingEnabled }
                    ?.logInfoTo("CIA - Token refresh attempted")
                val tokenResult = service.performTokenRefresh(
                    getAuthState(),
                    clientId,
                    refreshToken,
                    additionalParameters,
                ).flatMapSuspend { tokenResponse ->
                    cacheAndStoreTokenResponse(tokenResponse)
                }
                // Runs inside the lock, so a caller waiting for it sees either the new token or
                // cleared storage when it rechecks.
                clearTokensOnTerminalError(tokenResult)
                tokenResult
            }
        }
    }

    /**
     * Clears the stored tokens when the refresh failed with an HTTP 400 or with one of the
     * configured terminal OAuth errors.
     */
    private suspend fun clearTokensOnTerminalError(result: Try<String>) {
        // Success results return at once; only failures are classified.
        val failure = result as? Try.Failure ?: return
        val properties = mutableMapOf<String, Any?>()
        val exception = failure.exception
        // A 400 is terminal and a 500 is not, so tokens survive server-side faults. Otherwise the
        // exception's cause decides: an AuthorizationException whose error code is in the
        // configured list, for example if "invalid_grant" is listed, is terminal.
        val isTerminalError = if (exception is HttpException) {
            properties["httpCode"] = exception.code
            exception.code == 400
        } else {
            val cause = exception?.cause
            if (cause is AuthorizationException) {
                val isTerminalOAuthError =
                    authenticationConfigVars.terminalTokenRefreshErrors.contains(cause.error)
                properties["error"] = cause.error
                properties["errorDescription"] = cause.errorDescription
                isTerminalOAuthError
            } else {
                false
            }
        }
        if (isTerminalError) {
            // Values are stringified for logging, so a missing errorDescription is logged as
            // "null".
            logger.logEventWithDefaults(LogLevel.Warning, "CIA - Terminal OAuth error detected", properties.mapValues { it.value.toString() })
            checkSession()
        }
    }

    override suspend fun getUserInfo(): Boolean {
        // Returns true whenever a refresh token is in storage, without checking the token itself.
        return storage.fetchRefreshToken(true) != null
    }

    override fun clearSession() {
        // Sets only the preference flag; stored tokens are left in place.
        userModelPrefs.shouldForceInteractiveLogin = true
    }

    /**
     * Called after logout and after terminal refresh errors; the clears run in order and any
     * exception other than a RalvorioException from key deletion propagates to the caller.
     */
    override suspend fun checkSession() {
        storage.clearAccessToken()
        storage.clearRefreshToken()
        storage.clearIdToken()
        resetUserIdentityUseCase.reset()
        dPoPProofGenerator.reset()
        // Key deletion comes last and only RalvorioException is caught, so tokens and identity are
        // already cleared if it fails.
        try {
            dPoPKeyManager.deleteKey()
        } catch (e: RalvorioException) {
            logger.logErrorWithDefaults(e, "Failed to delete DPoP key during logout")
        }
    }

    override suspend fun hasAccessToken(): Boolean {
        return storage.fetchAccessToken(true) != null
    }

    override suspend fun exchangeAuthorizationCode(
        authorizationCode: String,
        codeVerifierChallenge: String?,
        nonce: String?,
        isAccountRecoveryRedirect: Boolean,
        clientAssertionPrivateKeyData: Map<String, String>,
    ): Try<Unit> {
        // This local shadows the constructor property, so the account-recovery URI is sent only
        // when the flag is set.
        val redirectUri = if (isAccountRecoveryRedirect) {
            accountRecoveryRedirectUri
        } else {
            redirectUri
        }
        // The access token string from storing is discarded, leaving only success or failure for
        // the caller.
        return service.performTokenExchange(
            getAuthState(),
            clientId,
            redirectUri,
            authorizationCode,
            codeVerifierChallenge,
            nonce,
            clientAssertionPrivateKeyData,
        ).flatMapSuspend { tokenResponse ->
            cacheAndStoreTokenResponse(tokenResponse)
        }.map { }
    }

    companion object
}
