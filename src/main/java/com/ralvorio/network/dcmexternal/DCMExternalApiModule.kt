/*
 * Dagger module that builds the external DCM API client from a base URL, an OkHttpClient and a
 * JsonSerializer supplied by the graph.
 */
package com.ralvorio.network.dcmexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.dcmexternal.api.DCMExternalApi
import com.ralvorio.network.dcmexternal.api.DCMExternalApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object DCMExternalApiModule {

    /**
     * Each call builds a new DCMExternalApiImpl, and the base URL is an unqualified String
     * binding.
     */
    @Provides
    fun providesDCMExternalApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): DCMExternalApi = DCMExternalApiImpl(baseUrl, client, serializer)
}
