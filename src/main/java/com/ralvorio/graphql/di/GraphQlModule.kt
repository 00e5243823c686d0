/*
 * Dagger module that builds the ApolloClient from an injected OkHttpClient and server URL. It
 * registers the two custom scalar adapters, so UInt32 fields map to UInt and Time fields map to
 * Instant.
 */
package com.ralvorio.graphql.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.ralvorio.graphql.adapter.TimeAdapter
import com.ralvorio.graphql.adapter.UInt32Adapter
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Suppress("unused")
@Module
internal class GraphQlModule {
    /**
     * Without a scope annotation Dagger calls this on each request, so every read of client builds
     * a new ApolloClient. A new TimeAdapter is made each time, while UInt32Adapter is a single
     * shared object.
     */
    @Provides
    fun provideApolloClient(client: OkHttpClient, productApiUrl: String): ApolloClient =
        ApolloClient
            .Builder()
            .addCustomScalarAdapter(UInt32.uint32Type, UInt32Adapter)
            .addCustomScalarAdapter(Time.timeType, TimeAdapter())
            .serverUrl(productApiUrl)
            .okHttpClient(client)
            .build()
}
