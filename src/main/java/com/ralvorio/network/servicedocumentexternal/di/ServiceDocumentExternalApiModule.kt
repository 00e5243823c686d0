/*
 * Hands out the external document API as its interface, backed by a ServiceDocumentExternalApiImpl
 * built from the caller's base URL, OkHttp client and serializer.
 */
package com.ralvorio.network.servicedocumentexternal.di

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.servicedocumentexternal.api.ServiceDocumentExternalApi
import com.ralvorio.network.servicedocumentexternal.api.ServiceDocumentExternalApiImpl
import okhttp3.OkHttpClient

object ServiceDocumentExternalApiModule {

    /**
     * Each call builds a new instance.
     */
    fun providesServiceDocumentExternalApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): ServiceDocumentExternalApi {
        return ServiceDocumentExternalApiImpl(baseUrl, client, serializer)
    }
}
