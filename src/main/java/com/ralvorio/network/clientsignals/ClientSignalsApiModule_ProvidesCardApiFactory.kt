/*
 * Implements Dagger's Factory for ClientSignalsApiImpl: get reads the base URL, client and
 * serializer providers and hands their values to ClientSignalsApiModule.providesCardApi.
 */
package com.ralvorio.network.clientsignals

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.clientsignals.api.ClientSignalsApiImpl

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

/**
 * The providers are untyped, so each value is cast on use, and a wrong type makes get throw
 * ClassCastException.
 */
class ClientSignalsApiModule_ProvidesCardApiFactory(@JvmField val baseUrlProvider: Provider<*>, @JvmField val clientProvider: Provider<*>, @JvmField val serializerProvider: Provider<*>) : Factory<ClientSignalsApiImpl> {
    /**
     * Builds a fresh instance on every call.
     */
    override fun get(): ClientSignalsApiImpl {
        val instance = ClientSignalsApiModule.providesCardApi(
            baseUrlProvider.get() as String,
            clientProvider.get() as OkHttpClient,
            serializerProvider.get() as JsonSerializer)
        return instance
    }

}
