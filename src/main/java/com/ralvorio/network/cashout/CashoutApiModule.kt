/*
 * Makes CashoutApiImpl available to Dagger by building it from an injected base URL string, OkHttp
 * client and JsonSerializer, creating a new instance on every call.
 */
package com.ralvorio.network.cashout

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cashout.api.CashoutApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * Dagger module for Cashout API configuration
 * Provides the CashoutApiImpl instance
 */
@Module
object CashoutApiModule {
    @Provides
    fun providesCashoutApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): CashoutApiImpl {
        return CashoutApiImpl(baseUrl, client, serializer)
    }
}
