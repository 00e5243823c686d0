package com.ralvorio.data.authentication.repos

import net.openid.appauth.AuthorizationServiceConfiguration
import java.time.LocalDateTime

/**
 * Contract for OIDC sign-in, session checks, token refresh and sign-out.
 */
interface OidcRepository {
    /**
     * Scope, nonce and additionalParams may be null.
     */
    suspend fun exchangeAuthorizationCode(
        clientId: String,
        scope: String?,
        nonce: String?,
        forceLogin: Boolean,
        additionalParams: Map<String, String>?
    ): SsoExchange

    suspend fun checkSession(): SsoWatchdog
    suspend fun getUserInfo(): SsoUserInfo
    suspend fun logout(): SsoSignOut
    fun clearSession()
    fun getAccessToken(): String
    /**
     * Callers must handle a null expiry.
     */
    fun getExpiry(): LocalDateTime?
    fun getAuthState(): AuthorizationServiceConfiguration?
    suspend fun refreshTokens(): SsoRefreshToken
    suspend fun updateAdditionalParameters(additionalParams: Map<String, String>?): SsoUpdate
}
