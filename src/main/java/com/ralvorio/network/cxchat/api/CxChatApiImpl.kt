/*
 * Implements the chat credential call on top of ApiClient by building a request config and handing
 * it to the inherited request function. The config is a POST to the user-credentials path with two
 * empty maps. No body is sent, and the reply is deserialized into SunCoUserCredentials.
 */
package com.ralvorio.network.cxchat.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

internal class CxChatApiImpl(
    baseUrl: String, client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(
    baseUrl,
    client,
    serializer
), CxChatApi {
    override suspend fun getSunCoUserCredentials(): SunCoUserCredentials {
        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/external/sun-co/user-credentials",
            mutableMapOf(),
            mutableMapOf()
        )

        val localVariableBody = null
        // The anonymous TypeToken subclass keeps the target type available at runtime, so the
        // serializer knows which class to build from the reply.
        val localVariableType = object : TypeToken<SunCoUserCredentials>() {}.type
        return request<Any?, SunCoUserCredentials>(localVariableConfig, localVariableBody, localVariableType)
    }
}
