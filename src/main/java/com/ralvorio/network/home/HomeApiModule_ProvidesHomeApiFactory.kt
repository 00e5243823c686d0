/*
 * Dagger Factory for HomeApi whose get() reads the base URL, client and serializer from their
 * providers at call time and passes them to HomeApiModule.providesHomeApi, so each get() returns a
 * new HomeApiImpl.
 */
package com.ralvorio.network.home

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.home.api.HomeApi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class HomeApiModule_ProvidesHomeApiFactory(
    @JvmField val baseUrlProvider: Provider<String>,
    @JvmField val clientProvider: Provider<OkHttpClient>,
    @JvmField val serializerProvider: Provider<JsonSerializer>
) : Factory<HomeApi> {

    override fun get(): HomeApi {
        return HomeApiModule.providesHomeApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get())
    }
}
