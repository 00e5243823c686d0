package com.ralvorio.network.financialactivity

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.financialactivity.api.FinancialActivityApi
import com.ralvorio.network.financialactivity.api.FinancialActivityApiImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * The base URL comes from the "external_core_service_url" qualifier, which must be bound elsewhere
 * in the graph. Singleton scope means one API instance, with one client and serializer, per
 * component.
 */
@Module
object FinancialActivityApiModule {

    /**
     * Provides the [FinancialActivityApi] implementation used to retrieve statement metadata for a user.
     *
     * @param baseUrl The base URL for the statements API, injected via Dagger.
     * @param okHttpClient OkHttp client used to perform the requests.
     * @param jsonSerializer Serializer used for request and response bodies.
     */
    @Provides
    @Singleton
    fun providesFinancialActivityApi(
        @Named("external_core_service_url") baseUrl: String,
        okHttpClient: OkHttpClient,
        jsonSerializer: JsonSerializer
    ): FinancialActivityApi = FinancialActivityApiImpl(
        baseUrl = baseUrl,
        client = okHttpClient,
        serializer = jsonSerializer,
    )
}
