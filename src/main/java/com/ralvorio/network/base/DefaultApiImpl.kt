/*
 * Implements DefaultApi by passing each POST to the inherited ApiClient. The base URL, OkHttp
 * client and serializer given to the constructor go straight to ApiClient, which does all of the
 * request work.
 */
package com.ralvorio.network.base

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient
import java.lang.reflect.Type

/**
 * All request handling comes from ApiClient.
 */
class DefaultApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer):
    DefaultApi, ApiClient(baseUrl, client, serializer) {

    /**
     * Wraps url in a POST RequestConfig and passes body and type to the inherited requestResponse,
     * then returns its ApiResponse unchanged.
     */
    override suspend fun <T, I, E> postUrl(url: String, body: I, type: Type): ApiResponse<T> =
        requestResponse(RequestConfig(RequestMethod.POST, url), body, type)
}
