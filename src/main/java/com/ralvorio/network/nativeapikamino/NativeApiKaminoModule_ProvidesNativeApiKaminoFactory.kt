/*
 * Dagger factory behind the module's provider method. Each get() call reads the base URL, client
 * and serializer from their providers and passes them to providesNativeApiKamino, so every call
 * yields a fresh NativeApiKaminoImpl.
 */
package com.ralvorio.network.nativeapikamino

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapikamino.api.NativeApiKaminoImpl

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class NativeApiKaminoModule_ProvidesNativeApiKaminoFactory(
  @JvmField val baseUrlProvider: Provider<String>,
  @JvmField val clientProvider: Provider<OkHttpClient>,
  @JvmField val serializerProvider: Provider<JsonSerializer>
) : Factory<NativeApiKaminoImpl> {
  /**
   * The three providers are read in constructor order, and any exception a provider throws
   * propagates out of get().
   */
  public override fun `get`(): NativeApiKaminoImpl =
      NativeApiKaminoModule.providesNativeApiKamino(baseUrlProvider.get(),
        clientProvider.get(), serializerProvider.get())
}
