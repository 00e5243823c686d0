package com.ralvorio.network.clientsignals.api

import com.google.gson.reflect.TypeToken
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.clientsignals.model.ClientSignalsRequest
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

/** ClientSignalsApi over ApiClient, against the base URL that ClientSignalsApiModule is given. */
class ClientSignalsApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), ClientSignalsApi {

    override suspend fun postClientSignals(body: ClientSignalsRequest): ApiResponse<Unit> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/v1/signals",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        return requestResponse(
            localVariableConfig,
            body,
            object : TypeToken<Unit>() {}.type
        )
    }
}
