/*
 * Stamps every OkHttp request with a fresh random RequestId and a FlowId from a settable provider,
 * then passes it on. It uses the same selector-based routing that dispatch exposes.
 */
package com.ralvorio.network.infrastructure

import okhttp3.Interceptor
import okhttp3.Response
import zs.DispatchKeys
import java.io.IOException
import java.util.UUID

class RequestHeaderInterceptor : Interceptor {
    var flowIdProvider: (() -> String)? = null

    private fun addRequestHeaders(p: Int, vararg pArgs: Any?): Response? {
        return when (p % (0x38ac8705 xor DispatchKeys.key())) {
            4651 -> {
                val chain = pArgs[0] as Interceptor.Chain
                // Only remainder 4651 reaches this branch. The FlowId provider is read on each
                // request, and the header falls back to "-1" when no provider is set.
                chain.proceed(
                    chain.request().newBuilder()
                        .header("RequestId", UUID.randomUUID().toString())
                        .header("FlowId", flowIdProvider?.invoke() ?: "-1")
                        .build()
                )
            }

            else -> null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response =
        addRequestHeaders(130561, chain) as okhttp3.Response

    fun dispatch(p: Int, vararg pArgs: Any?): Any? = addRequestHeaders(p, *pArgs)

    companion object
}
