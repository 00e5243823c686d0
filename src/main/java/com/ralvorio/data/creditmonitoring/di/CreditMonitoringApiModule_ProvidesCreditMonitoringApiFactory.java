/*
 * Supplies a CreditMonitoringApi to the graph by taking a base URL, an OkHttpClient and a
 * JsonSerializer from three providers and passing them to the module's
 * providesCreditMonitoringApi. get() reads the providers and calls the static method, which
 * callers can also use directly with values they already hold, and both paths end in the same null
 * check.
 */
package com.ralvorio.data.creditmonitoring.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory implements Factory<CreditMonitoringApi> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JsonSerializer> serializerProvider;

  public CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<JsonSerializer> serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public CreditMonitoringApi get() {
    // Nothing is cached here, so every get() reads all three providers again and asks the module
    // for another API.
    return providesCreditMonitoringApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get());
  }

  public static CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<JsonSerializer> serializerProvider) {
    return new CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory(baseUrlProvider, clientProvider, serializerProvider);
  }

  public static CreditMonitoringApi providesCreditMonitoringApi(String baseUrl, OkHttpClient client, JsonSerializer serializer) {
    CreditMonitoringApi api = CreditMonitoringApiModule.INSTANCE.providesCreditMonitoringApi(baseUrl, client, serializer);
    // Throws if the module returns null, so this path never hands a null API to a caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
