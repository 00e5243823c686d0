/*
 * Dagger module that binds DefaultApi to a DefaultApiImpl.
 */
package com.ralvorio.network.base

import com.ralvorio.core.utils.JsonSerializer
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object DefaultApiModule {

    @Provides
    fun provideDefaultApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): DefaultApi {
        // Builds a new instance on every call, because the method has no scope annotation.
        return DefaultApiImpl(baseUrl, client, serializer)
    }
}
