/*
 * Adds an X-Anonymous-User-Id header to each OkHttp request when a provider is set, then returns
 * the response for the rebuilt request. Both intercept and dispatch go through one selector-based
 * method.
 */
package com.ralvorio.network.infrastructure

import okhttp3.Interceptor
import okhttp3.Response
import zs.DispatchKeys
import java.io.IOException

class AnonymousUserIdHeaderInterceptor : Interceptor {
    // Supplies the Anonymous User Id added as a header to requests; no header is added when it is absent
    var anonymousIdProvider: (() -> String)? = null

    private fun addAnonymousUserIdHeader(p: Int, vararg pArgs: Any?): Response? {
        // The selector is reduced modulo a value computed from DispatchKeys.key(). Only remainder
        // 4651 handles the chain; any other remainder gives null, so intercept needs its selector
        // to land on 4651.
        return when (p % (0x38ac8705 xor DispatchKeys.key())) {
            4651 -> {
                val chain = (pArgs[0] as Interceptor.Chain)
                val anonymousId = anonymousIdProvider?.invoke()
                chain.proceed(
                    chain.request().newBuilder().apply {
                        anonymousId?.let{ header("X-Anonymous-User-Id", it) }
                    }.build()
                )
            }

            else -> null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        addAnonymousUserIdHeader(424351, chain) as Response

    fun dispatch(p: Int, vararg pArgs: Any?): Any? = addAnonymousUserIdHeader(p, *pArgs)

    companion object
}
