/*
 * Builds the credit monitoring API client from a base URL, an OkHttp client and a JSON serializer
 * taken from the graph.
 */
package com.ralvorio.data.creditmonitoring.di

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object CreditMonitoringApiModule {
    /**
     * The provider is unscoped, so every injection creates a new CreditMonitoringApiImpl, and any
     * unqualified String binding is taken as the base URL.
     */
    @Provides
    fun providesCreditMonitoringApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): CreditMonitoringApi {
        return CreditMonitoringApiImpl(baseUrl, client, serializer)
    }
}
