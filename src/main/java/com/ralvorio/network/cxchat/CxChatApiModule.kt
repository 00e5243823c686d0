package com.ralvorio.network.cxchat

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxchat.api.CxChatApi
import com.ralvorio.network.cxchat.api.CxChatApiImpl
import okhttp3.OkHttpClient

/**
 * Entry point for the CX Chat Network module.
 * Use this object to create instances of the CxChatApi.
 */
internal object CxChatApiModule {

    /**
     * Returns a fresh CxChatApiImpl on each call; this object caches nothing.
     */
    fun providesHomeApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer,
    ): CxChatApi = CxChatApiImpl(baseUrl, client, serializer)
}
