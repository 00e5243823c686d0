/*
 * Adapts SavingsApiModule's provider method to Dagger's Factory interface. Each get() call pulls a
 * value from each of the three held providers and delegates through the companion to
 * SavingsApiModule.providesSavingsApi.
 */
package com.ralvorio.network.savings

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.savings.api.SavingsApiImpl

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class SavingsApiModule_ProvidesSavingsApiFactory(
  private val baseUrlProvider: Provider<String>,
  private val clientProvider: Provider<OkHttpClient>,
  private val serializerProvider: Provider<JsonSerializer>
  ) : Factory<SavingsApiImpl> {
  override fun get(): SavingsApiImpl {
    // Nothing is cached here, so every get() call builds a new SavingsApiImpl.
    return providesSavingsApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get())
  }

  public companion object {
    /**
     * JvmStatic lets Java callers use providesSavingsApi without going through Companion.
     */
    @JvmStatic
    fun providesSavingsApi(
      baseUrl: String,
      client: OkHttpClient,
      serializer: JsonSerializer
      ): SavingsApiImpl =
        SavingsApiModule.providesSavingsApi(baseUrl, client, serializer)
  }
}
