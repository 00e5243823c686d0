/*
 * Dagger factory that turns three providers into an EarningsApi by delegating to
 * EarningsApiModule.providesEarningsApi.
 */
package com.ralvorio.network.earnings

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.earnings.api.EarningsApi

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class EarningsApiModule_ProvidesEarningsApiFactory(
    val baseUrlProvider: Provider<String>,
    val clientProvider: Provider<OkHttpClient>,
    val serializerProvider: Provider<JsonSerializer>
) : Factory<EarningsApi> {

    /**
     * Keeps no instance itself: every get() reads the base URL, client and serializer providers in
     * that order and builds a new EarningsApiImpl.
     */
    override fun get(): EarningsApi {
        val baseUrl = baseUrlProvider.get()
        val client = clientProvider.get()
        val serializer = serializerProvider.get()
        return EarningsApiModule.providesEarningsApi(baseUrl, client, serializer)
    }
}
