/*
 * Points requests at a mock server when the provider returns a non-empty URL, replacing only
 * scheme, host and port so that path and query are unchanged. The provider is read on every
 * request.
 */
package com.ralvorio.network.infrastructure

import okhttp3.Interceptor
import okhttp3.Response
import java.net.URL

class MockNetworkHostInterceptor(private val customMockEndpoint:() -> String?): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val customMockEndpoint = customMockEndpoint()
        if (!customMockEndpoint.isNullOrEmpty()) {
            // A malformed value makes the URL constructor throw MalformedURLException out of the
            // interceptor.
            val mockEndpoint = URL(customMockEndpoint)
            val request = chain.request()
            // Any path in the mock URL is ignored.
            val newUrl = request.url.newBuilder()
                .scheme(mockEndpoint.protocol)
                .host(mockEndpoint.host)
                // URL reports -1 when no explicit port is given
                .port(if (mockEndpoint.port != -1) mockEndpoint.port else mockEndpoint.defaultPort)
                .build()
            val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
            return chain.proceed(newRequest)
        }else{
            return chain.proceed(chain.request())
        }
    }

}
