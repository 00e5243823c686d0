package com.ralvorio.data.authentication.repos

import com.ralvorio.core.Try
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import java.time.LocalDateTime

/**
 * Contract for OIDC sign-in, session checks, token refresh and sign-out.
 */
interface OidcRepository {
    /**
     * Exchanges the authorization code for tokens and stores them.
     */
    suspend fun exchangeAuthorizationCode(
        authorizationCode: String,
        codeVerifierChallenge: String?,
        nonce: String?,
        isAccountRecoveryRedirect: Boolean,
        additionalParameters: Map<String, String>
    ): Try<Unit>

    // Clears the stored tokens, the user identity and the DPoP key.
    suspend fun checkSession()
    // Whether a refresh token is stored; hasAccessToken, whether a valid access token is.
    suspend fun getUserInfo(): Boolean
    suspend fun hasAccessToken(): Boolean
    // The end-session request for the stored ID token, once the local tokens are cleared.
    suspend fun logout(): Try<EndSessionRequest>
    fun clearSession()
    fun getAccessToken(): String?
    /**
     * Callers must handle a null expiry.
     */
    fun getExpiry(): LocalDateTime?
    fun getAuthState(): AuthorizationServiceConfiguration
    // The stored access token, or one refreshed with these parameters.
    suspend fun updateAdditionalParameters(additionalParams: Map<String, String>): Try<String>
}
