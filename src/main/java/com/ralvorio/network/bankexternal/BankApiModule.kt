/*
 * Dagger module that binds BankExternalApi to BankExternalApiImpl, built from a base URL, an
 * OkHttpClient and a JsonSerializer that the component graph must supply.
 */
package com.ralvorio.network.bankexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.bankexternal.api.BankExternalApi
import com.ralvorio.network.bankexternal.api.BankExternalApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class BankApiModule {

    /**
     * This method has no scope annotation, so Dagger calls it again for each injection and hands
     * out a new client each time.
     */
    @Provides
    fun providesBankApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): BankExternalApi {
        return BankExternalApiImpl(baseUrl, client, serializer)
    }
}
