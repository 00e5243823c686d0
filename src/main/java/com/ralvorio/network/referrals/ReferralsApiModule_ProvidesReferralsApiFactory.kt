/*
 * Dagger factory that reads the base URL, client and serializer providers on every get call and
 * hands the values to ReferralsApiModule.providesReferralsApi.
 */
package com.ralvorio.network.referrals

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.referrals.api.ReferralsApi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient

public class ReferralsApiModule_ProvidesReferralsApiFactory(
  private val baseUrlProvider: Provider<String>,
  private val clientProvider: Provider<OkHttpClient>,
  private val serializerProvider: Provider<JsonSerializer>
) : Factory<ReferralsApi> {
  /**
   * Nothing is kept between calls, so each get yields a new ReferralsApiImpl.
   */
  override fun `get`(): ReferralsApi = ReferralsApiModule.providesReferralsApi(baseUrlProvider.get(),
      clientProvider.get(), serializerProvider.get())
}
