/*
 * Dagger factory that resolves its three providers on every get and forwards them to
 * UserApiModule.providesUserApi; it holds no cached instance, so each get yields a new API object.
 */
package com.ralvorio.network.userexternal

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.userexternal.api.UserExternalApiImpl
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

class UserApiModule_ProvidesUserApiFactory(
  private val baseUrlProvider: Provider<String>,
  private val clientProvider: Provider<OkHttpClient>,
  private val serializerProvider: Provider<JsonSerializer>
) : Factory<UserExternalApiImpl> {
  override fun get(): UserExternalApiImpl = providesUserApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get())

  companion object {
    // JvmStatic lets Java callers invoke this without the companion instance.
    @JvmStatic
    fun providesUserApi(
      baseUrl: String,
      client: OkHttpClient,
      serializer: JsonSerializer
    ): UserExternalApiImpl =
        UserApiModule.providesUserApi(baseUrl, client, serializer)
  }
}
