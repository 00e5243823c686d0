/*
 * Dagger factory for BalanceShieldApi. Each get() reads a base URL, a client and a serializer from
 * its three providers and passes them to BalanceShieldApiModule.providesBalanceShieldApi.
 */
package com.ralvorio.network.balanceshield

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.balanceshield.api.BalanceShieldApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

class BalanceShieldApiModule_ProvidesBalanceShieldApiFactory(
    @JvmField val baseUrlProvider: Provider<String>,
    @JvmField val clientProvider: Provider<OkHttpClient>,
    @JvmField val serializerProvider: Provider<JsonSerializer>
) : Factory<BalanceShieldApi> {
    /**
     * checkNotNullFromProvides throws if the module method returns null, so callers never receive
     * a null API.
     */
    override fun get(): BalanceShieldApi = Preconditions.checkNotNullFromProvides(
        BalanceShieldApiModule.providesBalanceShieldApi(baseUrlProvider.get(),
            clientProvider.get(), serializerProvider.get())
    )
}
