/*
 * Dagger module that supplies BalanceShieldApi by wrapping an injected base URL, OkHttp client and
 * JSON serializer in a BalanceShieldApiImpl. No scope is declared here, so each call of the
 * provider returns a new instance.
 */
package com.ralvorio.network.balanceshield

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.balanceshield.api.BalanceShieldApi
import com.ralvorio.network.balanceshield.api.BalanceShieldApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object BalanceShieldApiModule {

    @Provides
    fun providesBalanceShieldApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): BalanceShieldApi {
        return BalanceShieldApiImpl(
            baseUrl,
            client,
            serializer
        )
    }
}
