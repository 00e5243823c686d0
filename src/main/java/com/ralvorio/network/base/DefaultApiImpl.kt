package com.ralvorio.network.base

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import okhttp3.OkHttpClient

/**
 * Adds no members; all request handling comes from ApiClient.
 */
class DefaultApiImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer):
    DefaultApi, ApiClient(baseUrl, client, serializer)
