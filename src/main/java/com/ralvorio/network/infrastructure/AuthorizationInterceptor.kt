/*
 * Adds a bearer token to outgoing requests unless the URL matches an unauthenticated endpoint, and
 * logs a warning when an authenticated call comes back 401. The suspend token provider is bridged
 * with runBlocking, so the interceptor thread blocks until the token is ready.
 */
package com.ralvorio.network.infrastructure

import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(
    private val accessTokenProvider: suspend () -> String,
    private val unauthenticatedEndpointsProvider: () -> Iterable<String>,
    private val loggerManager: LoggerManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        return runBlocking {
            // Matching is by substring on the full URL string, query included, and the first match
            // sends the request without an Authorization header.
            for (unauthenticatedEndpoint in unauthenticatedEndpointsProvider()) {
                if (url.contains(unauthenticatedEndpoint)) {
                    return@runBlocking chain.proceed(request)
                }
            }

            // A blank token sends the request unauthenticated instead of failing.
            val token = accessTokenProvider().takeIf { it.isNotBlank() } ?: return@runBlocking chain.proceed(request)
            val authenticatedRequest = request.newBuilder().header("Authorization", "Bearer $token").build()
            val response = chain.proceed(authenticatedRequest)

            // The 401 is only logged; the response is returned as is, with no retry or token
            // refresh here.
            if (!response.isSuccessful && response.code == 401) {
                //handling tracking for unauthorized errors
                loggerManager.logWarningWithParams(
                    "Authorization failed: Unauthorized error",
                    emptyList(),
                    mapOf(
                        "url" to url,
                        "method" to request.method,
                        "status_code" to response.code
                    )
                )
            }
            return@runBlocking response
        }
    }
}
