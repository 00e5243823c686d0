/*
 * Adds an anonymous user id header to each outgoing OkHttp request, but only when a provider is
 * set and it returns a non-null id; otherwise the request goes on without that header.
 */
package com.welmetor.swagger_v2.infrastructure

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AnonymousUserIdHeaderInterceptor : Interceptor {

    companion object {
        private const val HEADER_NAME = "X-Anonymous-User-Id"
    }

    /**
     * Called again for every request, so the id can change between calls, and leaving it null
     * skips the header.
     */
    var anonymousIdProvider: (() -> String?)? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val anonymousId: String? = anonymousIdProvider?.invoke()

        val request: Request = chain.request().newBuilder().apply {
            anonymousId?.let {
                header(HEADER_NAME, it)
            }
        }.build()
        return chain.proceed(request)
    }
}
