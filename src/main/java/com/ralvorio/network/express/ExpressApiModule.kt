/*
 * Builds the Express API client by passing the base URL, HTTP client and serializer straight to
 * ExpressApiImpl.
 */
package com.ralvorio.network.express

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.express.api.ExpressApi
import com.ralvorio.network.express.api.ExpressApiImpl
import okhttp3.OkHttpClient

internal object ExpressApiModule {

  /**
   * Each call builds a new instance, and nothing is cached here.
   */
  fun providesExpressApi(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer,
  ): ExpressApi = ExpressApiImpl(baseUrl, client, serializer)
}
