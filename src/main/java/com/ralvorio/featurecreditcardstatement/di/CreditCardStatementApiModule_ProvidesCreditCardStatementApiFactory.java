/*
 * Supplies CreditCardStatementApi to the Dagger graph. get() resolves a base URL, an OkHttpClient
 * and a JsonSerializer, then passes them to the static provides method. That method delegates to
 * the CreditCardStatementApiModule singleton and checks the result.
 */
package com.ralvorio.featurecreditcardstatement.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CreditCardStatementApiModule_ProvidesCreditCardStatementApiFactory implements Factory {
  private final Provider baseUrlProvider;

  private final Provider clientProvider;

  private final Provider serializerProvider;

  public CreditCardStatementApiModule_ProvidesCreditCardStatementApiFactory(Provider baseUrlProvider,
      Provider clientProvider, Provider serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  public static CreditCardStatementApiModule_ProvidesCreditCardStatementApiFactory create(
      Provider baseUrlProvider, Provider clientProvider, Provider serializerProvider) {
    return new CreditCardStatementApiModule_ProvidesCreditCardStatementApiFactory(baseUrlProvider, clientProvider, serializerProvider);
  }

  /**
   * Can be called directly without a factory instance, which lets the same module call and null
   * check be used outside get().
   */
  public static CreditCardStatementApi providesCreditCardStatementApi(String baseUrl,
      OkHttpClient client, JsonSerializer serializer) {
    CreditCardStatementApi api = CreditCardStatementApiModule.INSTANCE.providesCreditCardStatementApi(baseUrl, client, serializer);
    // Throws NullPointerException if the module returns null, so a null API never enters the
    // graph.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public CreditCardStatementApi get() {
    // Nothing is cached, so every call resolves all three providers and asks the module for the
    // API again.
    return providesCreditCardStatementApi((String) baseUrlProvider.get(), (OkHttpClient) clientProvider.get(), (JsonSerializer) serializerProvider.get());
  }
}
