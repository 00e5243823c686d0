/*
 * Retries OkHttp requests that opt in through headers: with xRetryEnabled true, an unsuccessful
 * response whose status is listed in xRetryCodes, or an IOException, leads to another attempt
 * after a wait that grows each time.
 */
package com.ralvorio.network.infrastructure

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RetryInterceptor(
    private val maxRetries: Int = 3,
    private val initialDelayMs: Long = 500L,
    private val multiplier: Int = 2
) : Interceptor {

    /**
     * runBlocking lets the suspending delay run inside OkHttp's synchronous interceptor, and it
     * blocks the calling thread while it waits.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val originalRequest = chain.request()
        val retryEnabledHeader = originalRequest.header("xRetryEnabled")

        // A missing header, or any value other than a case-insensitive true, skips retrying.
        if (retryEnabledHeader?.toBoolean() != true) {
            return@runBlocking chain.proceed(originalRequest)
        }

        val retryCodes = originalRequest.header("xRetryCodes") ?: ""
        var currentDelay = initialDelayMs

        for (attempt in 1..maxRetries + 1) {
            try {
                val response = chain.proceed(chain.request())

                // Codes are matched as substrings of the header text, and attempt number
                // maxRetries returns its response whatever the code.
                if (!response.isSuccessful && retryCodes.contains(response.code.toString()) && attempt < maxRetries) {
                    // Close the failed response body to free resources before retrying
                    response.close()
                } else {
                    return@runBlocking response
                }
            } catch (e: IOException) {
                if (attempt >= maxRetries) {
                    throw e // rethrow if it's the last attempt
                }
            } finally {
                // The backoff delay runs after every attempt, whatever its outcome
                delay(currentDelay)
                // With the defaults the waits are 500, 1000 and 2000 ms.
                currentDelay *= multiplier
            }
        }

        throw IOException("Unexpected failure after $maxRetries attempts.")
    }
}
