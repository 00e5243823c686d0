/*
 * Builds a CxZendeskApiImpl from three injected providers and hands it out as the CxZendeskApi
 * through a Dagger Factory. Both get and dispatch funnel into one private method that picks its
 * branch from a numeric selector.
 */
package com.ralvorio.network.cxzendesk

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cxzendesk.api.CxZendeskApi
import com.ralvorio.network.cxzendesk.api.CxZendeskApiImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import zs.DispatchKeys

class `CzZendeskApiModule_ProvideZendeskApiFactory`(
    @JvmField val baseUrlProvider: Provider<String>,
    @JvmField val clientProvider: Provider<OkHttpClient>,
    @JvmField val serializerProvider: Provider<JsonSerializer>,
) : Factory<CxZendeskApi> {
    /**
     * The selector is reduced modulo a value mixed from DispatchKeys.key(). Only remainder 1833
     * builds the API, reading each provider once per call, and any other remainder returns null.
     */
    private fun provideZendeskApi(i: Int, vararg objArray: Any?): Any? = when (i % (0x38ac8705 xor DispatchKeys.key())) {
        1833 -> Preconditions.checkNotNullFromProvides(
        CxZendeskApiImpl(baseUrlProvider.get(), clientProvider.get(),
        serializerProvider.get()))
        else -> null
    }

    /**
     * When the branch matches, a new CxZendeskApiImpl is built on every call, since nothing is
     * cached here.
     */
    override fun get(): CxZendeskApi = provideZendeskApi(572625) as CxZendeskApi

    public fun dispatch(i: Int, vararg objArray: Any?): Any? = provideZendeskApi(i, *objArray)
}
