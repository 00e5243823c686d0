package com.ralvorio.network.clientsignals.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import okhttp3.OkHttpClient

/** ClientSignalsApi over ApiClient, against the base URL that ClientSignalsApiModule is given. */
class ClientSignalsApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), ClientSignalsApi
