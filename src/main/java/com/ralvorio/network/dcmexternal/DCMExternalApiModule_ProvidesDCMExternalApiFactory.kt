/*
 * Dagger factory that reads the three providers and passes their values to
 * DCMExternalApiModule.providesDCMExternalApi.
 */
package com.ralvorio.network.dcmexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.dcmexternal.api.DCMExternalApi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class DCMExternalApiModule_ProvidesDCMExternalApiFactory(
  private val baseUrlProvider: Provider<String>,
  private val clientProvider: Provider<OkHttpClient>,
  private val serializerProvider: Provider<JsonSerializer>
) : Factory<DCMExternalApi> {
  /**
   * The providers are read on every call and nothing is cached here, so each get() returns a fresh
   * client instance.
   */
  override fun `get`(): DCMExternalApi {
    return DCMExternalApiModule.providesDCMExternalApi(baseUrlProvider.get(), clientProvider.get(),
        serializerProvider.get())
  }
}
