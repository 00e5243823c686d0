/*
 * Dagger factory that builds the bank orchestration API client on demand. Each get() reads the
 * base URL, OkHttpClient and JsonSerializer from their providers and hands all three to a new
 * BankOrchestrationExternalApiImpl.
 */
package com.ralvorio.network.bankorchestrationexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.bankorchestrationexternal.api.BankOrchestrationExternalApi
import com.ralvorio.network.bankorchestrationexternal.api.BankOrchestrationExternalApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class BankOrchestrationExternalApiModule_ProvidesBankOrchestrationExternalApiFactory(
    private val module: BankOrchestrationExternalApiModule,
    private val baseUrlProvider: Provider<String>,
    private val clientProvider: Provider<OkHttpClient>,
    private val serializerProvider: Provider<JsonSerializer>
) : Factory<BankOrchestrationExternalApi> {

    override fun get(): BankOrchestrationExternalApi {
        val baseUrl = baseUrlProvider.get()
        val client = clientProvider.get()
        val serializer = serializerProvider.get()
        // A new instance is constructed on every get(), so this factory does no caching of its
        // own.
        return BankOrchestrationExternalApiImpl(baseUrl, client, serializer)
    }
}
