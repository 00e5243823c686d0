/*
 * Builds a KycApiImpl on each get() call from three providers: the base URL, the OkHttp client and
 * the JSON serializer, in constructor order.
 */
package com.ralvorio.network.kyc

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.kyc.api.KycApiImpl

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

public class KycApiModule_ProvidesKycApiFactory(
  public val baseUrlProvider: Provider<String>,
  public val clientProvider: Provider<OkHttpClient>,
  public val serializerProvider: Provider<JsonSerializer>,
) : Factory<KycApiImpl> {
  /**
   * Every call reads all three providers again and constructs a new KycApiImpl, so instances are
   * not shared between calls.
   */
  public override fun `get`(): KycApiImpl = KycApiImpl(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get())
}
