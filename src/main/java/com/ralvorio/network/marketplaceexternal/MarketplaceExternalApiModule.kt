/*
 * Dagger module that binds MarketplaceExternalApi to MarketplaceExternalApiImpl, building it from
 * a base URL, an OkHttpClient and a JsonSerializer supplied elsewhere in the graph.
 */
package com.ralvorio.network.marketplaceexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApi
import com.ralvorio.network.marketplaceexternal.api.MarketplaceExternalApiImpl

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
object MarketplaceExternalApiModule {

  @Provides
  fun providesMarketplaceExternalApi(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
  ): MarketplaceExternalApi {
    // Constructs a new instance each time this method runs.
    return MarketplaceExternalApiImpl(baseUrl, client, serializer)
  }
}
