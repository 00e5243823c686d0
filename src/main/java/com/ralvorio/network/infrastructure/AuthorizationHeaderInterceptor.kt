/*
 * Adds a Bearer Authorization header to each request that does not match an unauthenticated
 * endpoint, blocking the calling thread in runBlocking while it waits for the suspending token
 * provider.
 */
package com.ralvorio.network.infrastructure

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationHeaderInterceptor(
    private val accessTokenProvider: suspend () -> String,
    private val unauthenticatedEndpointsProvider: () -> List<String>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val request = chain.request()
        val url = request.url.toString()

        // This is a substring test on the full URL, so any URL containing a listed endpoint skips
        // the token lookup.
        if (unauthenticatedEndpointsProvider().any { endpoint -> endpoint in url }) {
            return@runBlocking chain.proceed(request)
        }

        val accessToken = accessTokenProvider()
        // A blank token sends the request on unchanged, without an empty Bearer value.
        if (accessToken.isBlank()) {
            return@runBlocking chain.proceed(request)
        }

        val authorizedRequest = request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
        chain.proceed(authorizedRequest)
    }
}
