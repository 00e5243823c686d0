/*
 * Dagger factory for DefaultApi. Each get() call resolves all three providers and passes the
 * values to DefaultApiModule.provideDefaultApi, so every call yields a new DefaultApiImpl.
 */
package com.ralvorio.network.base

import com.ralvorio.core.utils.JsonSerializer
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class DefaultApiModule_ProvideDefaultApiFactory(
    val baseUrlProvider: Provider<String>,
    val clientProvider: Provider<OkHttpClient>,
    val serializerProvider: Provider<JsonSerializer>
) : Factory<DefaultApi> {
    override fun get(): DefaultApi {
        return DefaultApiModule.provideDefaultApi(
            baseUrlProvider.get(),
            clientProvider.get(),
            serializerProvider.get()
        )
    }
}
