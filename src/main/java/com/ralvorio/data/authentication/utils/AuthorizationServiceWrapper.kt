package com.ralvorio.data.authentication.utils

import android.net.Uri
import com.ralvorio.core.Try
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse

/**
 * Wrapper around AppAuth token requests.
 */
interface AuthorizationServiceWrapper {
    /**
     * Both calls return the token response as a Try; AppAuth's error comes back as its Failure.
     */
    suspend fun performTokenExchange(
        serviceConfig: AuthorizationServiceConfiguration,
        clientId: String,
        redirectUri: Uri?,
        authorizationCode: String,
        codeVerifier: String?,
        additionalParams: String?,
        additionalHeaders: Map<String, String>?,
    ): Try<TokenResponse>

    suspend fun performTokenRefresh(
        serviceConfig: AuthorizationServiceConfiguration,
        clientId: String,
        refreshToken: String?,
        additionalHeaders: Map<String, String>,
    ): Try<TokenResponse>
}
