/*
 * Turns AppAuth's callback-based token requests into suspending calls that return Try values. Each
 * public method builds a TokenRequest for one grant type and hands it to the shared
 * AuthorizationService. It then suspends until the service's callback resumes the coroutine with
 * the result converted by toTry. Callers therefore run these from a coroutine and get a Success
 * holding the TokenResponse or a Failure holding a RalvorioException, instead of a callback.
 */
package com.ralvorio.data.authentication.utils

import android.net.Uri
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.tracking.AHTrackingUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

class AuthorizationServiceWrapperImpl(private val service: AuthorizationService) : AuthorizationServiceWrapper {

    /**
     * Exchanges an authorization code under the authorization_code grant; the nullable redirect
     * URI, code verifier and extra parameters go to the builder as given.
     */
    override suspend fun performTokenExchange(configuration: AuthorizationServiceConfiguration, clientId: String, redirectUri: Uri?, code: String, codeVerifier: String?, scopes: String?, additionalParameter: Map<String, String>?): Try<TokenResponse> =
        suspendCoroutine { continuation ->
            val tokenRequest = TokenRequest.Builder(configuration, clientId)
                .setRedirectUri(redirectUri)
                .setGrantType("authorization_code")
                .setAuthorizationCode(code)
                .setCodeVerifier(codeVerifier)
                .setNonce(scopes)
                .setAdditionalParameters(additionalParameter)
                .build()
            // The coroutine stays suspended until AppAuth invokes this callback, and resuming it
            // here once is what completes the call.
            service.performTokenRequest(tokenRequest) { tokenResponse, authException ->
                continuation.resume(tokenResponse.toTry(authException))
            }
        }

    /**
     * Uses the refresh_token grant and builds a new map from the caller's parameters plus a
     * client-state entry, for example {"a" to "1"} becomes {"a" to "1", "client-state" to
     * "foreground"} while the app is in the foreground.
     */
    override suspend fun performTokenRefresh(configuration: AuthorizationServiceConfiguration, clientId: String, refreshToken: String?, additionalParameter: Map<String, String>): Try<TokenResponse>
            = suspendCoroutine { continuation ->
        val tokenRequest = TokenRequest.Builder(configuration, clientId)
            .setGrantType("refresh_token")
            .setRefreshToken(refreshToken)
            .setAdditionalParameters(
                additionalParameter + ("client-state" to if (AHTrackingUtil.isForeground) "foreground" else "background")
            )
            .build()
        service.performTokenRequest(tokenRequest) { tokenResponse, authException ->
            continuation.resume(tokenResponse.toTry(authException))
        }
    }

    /**
     * A non-null response wins even if an exception is also present; otherwise the AppAuth
     * exception becomes the cause, and only when both are null is a fixed message used.
     */
    private fun TokenResponse?.toTry(authException: AuthorizationException?): Try<TokenResponse> = when {
        this != null -> Try.Success(this)
        authException != null -> Try.Failure(RalvorioException(cause = authException))
        else -> Try.Failure(RalvorioException(message = "Both response and auth exception were null."))
    }

    companion object

}
