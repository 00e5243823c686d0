/*
 * Dagger module that builds the client signals API from a base URL, an OkHttp client and a JSON
 * serializer supplied by the graph.
 */
package com.ralvorio.network.clientsignals

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.clientsignals.api.ClientSignalsApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object ClientSignalsApiModule {

  /**
   * With no scope annotation, each request gets a new ClientSignalsApiImpl.
   */
  @Provides
  fun providesCardApi(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
  ): ClientSignalsApiImpl = ClientSignalsApiImpl(baseUrl, client, serializer)
}
