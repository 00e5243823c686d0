/*
 * Dagger factory that supplies MarketplaceExternalApi: it pulls the base URL, HTTP client and
 * serializer from their providers and passes them to the module's provides method.
 */
package com.ralvorio.network.marketplaceexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class MarketplaceExternalApiModule_ProvidesMarketplaceExternalApiFactory(
  private val baseUrlProvider: Provider<String>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val jsonSerializerProvider: Provider<JsonSerializer>
) : Factory<MarketplaceExternalApi> {
  /**
   * Each get() asks every provider again, so each call returns a new MarketplaceExternalApiImpl.
   */
  override fun get(): MarketplaceExternalApi =
    MarketplaceExternalApiModule.providesMarketplaceExternalApi(
      baseUrlProvider.get(),
      okHttpClientProvider.get(),
      jsonSerializerProvider.get()
    )
}
