/*
 * Answers step-up authentication challenges. When the feature is enabled and a response is a 403
 * with WWW-Authenticate, the request URL and the response's max_age and acr_values headers go to a
 * callback, and the request is sent again if the callback accepts.
 */
package com.ralvorio.network.infrastructure

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

internal class StepUpAuthenticationInterceptor(
    private val onStepUpAuthRequired: (maxAge: String?, acrValues: String?, url: String) -> Boolean,
    private val accessTokenProvider: suspend () -> String?,
    private val isStepUpAuthenticationEnabledProvider: () -> Boolean,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)

        // The request has already gone out, so disabling the feature only skips inspecting the
        // reply.
        if (!isStepUpAuthenticationEnabledProvider()) {
            return@runBlocking originalResponse
        }

        val is403 = originalResponse.code == 403
        val hasWwwAuthenticate = originalResponse.header("WWW-Authenticate") != null

        if (!is403 || !hasWwwAuthenticate) {
            return@runBlocking originalResponse
        }

        val maxAge = originalResponse.header("max_age")

        val acrValues = originalResponse.header("acr_values")

        val url = originalRequest.url.toString()
        // A false return hands the original 403 back to the caller.
        val accepted = onStepUpAuthRequired(maxAge, acrValues, url)

        if (!accepted) {
            return@runBlocking originalResponse
        }

        originalResponse.close()

        val accessToken = accessTokenProvider()

        // A null or blank token resends the request without changing its Authorization header.
        if (accessToken.isNullOrBlank()) {
            chain.proceed(originalRequest)
        } else {
            val newRequest = originalRequest.newBuilder()
                .header("Authorization", "Bearer $accessToken").build()
            chain.proceed(newRequest)
        }
    }
}
