/*
 * Retries a request once when DPoP is enabled and the server answers 401 with a DPoP-Nonce header,
 * adding a new DPoP proof built from that nonce, the method and the URL. The request is always
 * sent first and the enabled flag is checked only afterward; a missing nonce or proof returns the
 * original response.
 */
package com.ralvorio.network.infrastructure

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class DPoPNonceInterceptor(
    private val dPoPProofGeneratorProvider: suspend (
        nonce: String,
        method: String,
        url: String,
        accessToken: String?
    ) -> String?,
    private val isDPoPEnabledProvider: () -> Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val request = chain.request()
        val response = chain.proceed(request)

        if (!isDPoPEnabledProvider()) return@runBlocking response

        // Only handle DPoP-Nonce challenges on 401 responses
        val nonce = if (response.code == 401) response.header(HEADER_DPOP_NONCE) else null
        if (nonce.isNullOrBlank()) return@runBlocking response

        val url = request.url.toString()
        // The access token argument is null, so the proof is built without a token.
        val proof = dPoPProofGeneratorProvider(nonce, request.method, url, null)
        if (proof.isNullOrBlank()) return@runBlocking response

        // Close the first response before retrying
        response.close()
        val retryRequest = request.newBuilder()
            .header(HEADER_DPOP, proof)
            .build()
        // This response is returned whatever its status, so a second 401 is not retried.
        chain.proceed(retryRequest)
    }

    companion object {
        private const val HEADER_DPOP_NONCE = "DPoP-Nonce"
        private const val HEADER_DPOP = "DPoP"
    }
}
