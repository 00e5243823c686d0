/*
 * Supplies CreditCardStatementApi instances by reading the base URL, client and serializer
 * providers and passing their values to the module's provides method.
 */
package com.ralvorio.network.creditcardstatement

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient

public class 
  CreditCardStatementApiModule_ProvidesCreditCardStatementApiFactory(
  val baseUrlProvider: Provider<String>,
  val clientProvider: Provider<OkHttpClient>,
  val serializerProvider: Provider<JsonSerializer>,
) : Factory<CreditCardStatementApi> {
  public override fun get(): CreditCardStatementApi {
    // All three providers are read on every call, so nothing is cached here; a null returned by
    // the module fails instead of being passed on.
    return Preconditions.checkNotNullFromProvides(CreditCardStatementApiModule.providesCreditCardStatementApi(baseUrlProvider.get(),clientProvider.get(),serializerProvider.get()))
  }
}
