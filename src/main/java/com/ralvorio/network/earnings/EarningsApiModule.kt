/*
 * Hilt module in the singleton component that binds EarningsApi to EarningsApiImpl, built from the
 * graph's unqualified String base URL, OkHttpClient and JsonSerializer.
 */
package com.ralvorio.network.earnings

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.earnings.api.EarningsApi
import com.ralvorio.network.earnings.api.EarningsApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object EarningsApiModule {

    /**
     * Singleton scope gives one instance per component.
     */
    @Provides
    @Singleton
    fun providesEarningsApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): EarningsApi = EarningsApiImpl(baseUrl, client, serializer)
}
