/*
 * Dagger factory that reads all three providers each time get() runs and passes their values to
 * CashoutApiModule.providesCashoutApi, so every get() yields a new CashoutApiImpl.
 */
package com.ralvorio.network.cashout

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.cashout.api.CashoutApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

/**
 * Dagger factory for the CashoutApiModule.providesCashoutApi binding
 */
class CashoutApiModule_ProvidesCashoutApiFactory(
        private val baseUrlProvider: Provider<String>,
        private val clientProvider: Provider<OkHttpClient>,
        private val serializerProvider: Provider<JsonSerializer>
  ) : Factory<CashoutApiImpl> {
  override fun `get`(): CashoutApiImpl = provideCashoutApi(baseUrlProvider.get(), clientProvider.get(),
      serializerProvider.get())

  companion object {
    // @JvmStatic makes provideCashoutApi a static method for Java callers, so an instance can be
    // built straight from plain values without providers.
    @JvmStatic
    fun provideCashoutApi(
      baseUrl: String,
      client: OkHttpClient,
      serializer: JsonSerializer
    ): CashoutApiImpl = CashoutApiModule.providesCashoutApi(baseUrl,
        client, serializer)
  }
}
