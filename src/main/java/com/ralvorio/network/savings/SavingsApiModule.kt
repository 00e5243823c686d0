/*
 * Dagger module that provides a Singleton-scoped SavingsApiImpl, built from the injected base URL
 * string, OkHttp client and JSON serializer.
 */
package com.ralvorio.network.savings

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.savings.api.SavingsApiImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
object SavingsApiModule {
  @Provides
  @Singleton
  fun providesSavingsApi(
      baseUrl: String,
      client: OkHttpClient,
      serializer: JsonSerializer,
  ): SavingsApiImpl = SavingsApiImpl(baseUrl, client, serializer)
}
