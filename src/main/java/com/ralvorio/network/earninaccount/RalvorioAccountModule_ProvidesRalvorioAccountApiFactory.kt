/*
 * Supplies a RalvorioAccountApi to the Dagger graph. It reads a base URL, an OkHttpClient and a
 * JsonSerializer from their providers and hands them to RalvorioAccountModule.
 */
package com.ralvorio.network.earninaccount

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class RalvorioAccountModule_ProvidesRalvorioAccountApiFactory(
    private val baseUrlProvider: Provider<String>,
    private val clientProvider: Provider<OkHttpClient>,
    private val serializerProvider: Provider<JsonSerializer>,
) : Factory<RalvorioAccountApi> {
    /**
     * Each call reads all three providers again and builds a new RalvorioAccountApiImpl, because
     * nothing is cached in this factory.
     */
    override fun get() =
        RalvorioAccountModule
            .providesRalvorioAccountApi(
                baseUrl = baseUrlProvider.get(),
                client = clientProvider.get(),
                serializer = serializerProvider.get(),
            )
}
