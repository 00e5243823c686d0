/*
 * Dagger factory that builds a SubscriptionApiImpl from a base URL, OkHttp client and JSON
 * serializer, each taken from its own provider.
 */
package com.ralvorio.network.subscription

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.api.SubscriptionApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class SubscriptionApiModule_ProvidesSubscriptionApiFactory(
    val baseUrlProvider: Provider<String>,
    val clientProvider: Provider<OkHttpClient>,
    val serializerProvider: Provider<JsonSerializer>
): Factory<SubscriptionApi> {

    /**
     * Every call reads all three providers again and returns a new instance, so any reuse depends
     * on the providers or the caller.
     */
    override fun get(): SubscriptionApi {
        val baseUrl = baseUrlProvider.get()
        val client = clientProvider.get()
        val serializer = serializerProvider.get()
        return SubscriptionApiImpl(
            baseUrl = baseUrl,
            client = client,
            serializer = serializer
        )
    }
}
