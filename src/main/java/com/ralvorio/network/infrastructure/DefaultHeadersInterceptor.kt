package com.ralvorio.network.infrastructure

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Copies every default header that has a value onto each request. header() replaces any existing value with the
 * same name.
 */
class DefaultHeadersInterceptor (private val getDefaultHeaders: GetDefaultHeadersUseCase) : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request()
            .newBuilder()
            .apply {
                // The provider runs once per request, so per-call values such as RequestId change
                // every time.
                getDefaultHeaders().forEach { (key, value) ->
                    (value as String?)?.let { header(key, it) }
                }
            }

        return chain.proceed(requestBuilder.build())
    }
}
