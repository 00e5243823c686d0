package com.ralvorio.network.bankexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.bankexternal.api.BankExternalApi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class BankApiModule_ProvidesBankApiFactory(
  private val module: BankApiModule,
  private val baseUrlProvider: Provider<String>,
  private val clientProvider: Provider<OkHttpClient>,
  private val serializerProvider: Provider<JsonSerializer>
) : Factory<BankExternalApi> {
  override fun get(): BankExternalApi = providesBankApi(module, baseUrlProvider.get(), clientProvider.get(),
      serializerProvider.get())

  companion object {
    @JvmStatic
    fun providesBankApi(
      module: BankApiModule,
      baseUrl: String,
      client: OkHttpClient,
      serializer: JsonSerializer
    ): BankExternalApi = module.providesBankApi(baseUrl, client, serializer)
  }
}
