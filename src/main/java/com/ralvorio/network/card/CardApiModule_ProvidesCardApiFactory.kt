/*
 * Dagger factory for CardApi. Each get() call reads baseUrl, client and serializer from their
 * providers and hands them to CardApiModule.providesCardApi, which yields a new CardApiImpl every
 * time.
 */
package com.ralvorio.network.card

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.card.api.CardApi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class CardApiModule_ProvidesCardApiFactory(
    val baseUrlProvider: Provider<String>,
    val clientProvider: Provider<OkHttpClient>,
    val serializerProvider: Provider<JsonSerializer>
) : Factory<CardApi> {
    override fun get(): CardApi {
        return CardApiModule.providesCardApi(
            baseUrlProvider.get(),
            clientProvider.get(),
            serializerProvider.get()
        )
    }
}
