/*
 * Dagger module that supplies CardApi as a CardApiImpl, built from an injected base URL String,
 * OkHttp client and JsonSerializer.
 */
package com.ralvorio.network.card

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.card.api.CardApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object CardApiModule {

    @Provides
    fun providesCardApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer,
    ): CardApi {
        // Builds a new CardApiImpl on every call, because the method has no scope.
        return CardApiImpl(baseUrl, client, serializer)
    }
}
