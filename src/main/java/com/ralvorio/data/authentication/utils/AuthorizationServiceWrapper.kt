package com.ralvorio.data.authentication.utils

import android.net.Uri
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Wrapper around AppAuth token requests.
 */
interface AuthorizationServiceWrapper {
    /**
     * Both calls return Any?, so callers must check the runtime type before using the result.
     */
    suspend fun performTokenExchange(
        serviceConfig: AuthorizationServiceConfiguration,
        clientId: String,
        redirectUri: Uri,
        authorizationCode: String,
        codeVerifier: String?,
        additionalParams: String?,
        additionalHeaders: Map<String, String>?,
    ): Any?

    suspend fun refreshAccessToken(
        serviceConfig: AuthorizationServiceConfiguration,
        clientId: String,
        refreshToken: String,
        additionalHeaders: Map<String, String>?,
    ): Any?
}
