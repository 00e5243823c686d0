package com.ralvorio.network.earninaccount

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.earninaccount.api.RalvorioAccountApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object RalvorioAccountModule {

    /**
     * The inferred return type is RalvorioAccountApiImpl, which the factory exposes as
     * RalvorioAccountApi.
     */
    @Provides
    fun providesRalvorioAccountApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ) = RalvorioAccountApiImpl(
        baseUrl,
        client,
        serializer
    )
}
