/*
 * Stamps every request with a fresh random UUID under RequestId and with a FlowId taken from an
 * optional provider, replacing any values already set under those names.
 */
package com.welmetor.swagger_v2.infrastructure

import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class RequestHeaderInterceptor : Interceptor {

    companion object {
        const val RequestId = "RequestId"
        private const val FlowId = "FlowId"
    }

    /**
     * When this is unset or returns null, FlowId is sent as "-1".
     */
    var flowIdProvider: (() -> String?)? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header(RequestId, UUID.randomUUID().toString())
                .header(FlowId, flowIdProvider?.invoke() ?: "-1")
                .build()
        )
    }
}
