/*
 * Builds the direct deposit API client: each get() call creates a new DirectDepositApiImpl from
 * the base URL, OkHttp client and JSON serializer its providers return.
 */
package com.ralvorio.network.directdeposit

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.directdeposit.api.DirectDepositApi
import com.ralvorio.network.directdeposit.api.DirectDepositApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class DirectDepositExternalApiModule_ProvidesDirectDepositExternalApiFactory(
  val module: DirectDepositExternalApiModule,
  val baseUrlProvider: Provider<String>,
  val clientProvider: Provider<OkHttpClient>,
  val serializerProvider: Provider<JsonSerializer>
) : Factory<DirectDepositApi> {
  /**
   * The providers are read in the order the DirectDepositApiImpl constructor expects: base URL,
   * then client, then serializer.
   */
  override fun get(): DirectDepositApi = DirectDepositApiImpl(
      baseUrlProvider.get(), clientProvider.get(), serializerProvider.get())
}
