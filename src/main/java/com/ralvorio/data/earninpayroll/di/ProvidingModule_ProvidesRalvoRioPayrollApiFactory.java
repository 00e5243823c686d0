/*
 * Builds the payroll API from a base URL, an OkHttp client and a JSON serializer. Those three
 * arrive as providers, unlike the other factories in this package, which take no inputs. get()
 * reads all three providers and passes their values to
 * ProvidingModule.INSTANCE.providesRalvoRioPayrollApi. A null API result throws
 * NullPointerException.
 */
package com.ralvorio.data.earninpayroll.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.earninpayroll.api.RalvoRioPayrollApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ProvidingModule_ProvidesRalvoRioPayrollApiFactory implements Factory<RalvoRioPayrollApi> {
  /**
   * Stored rather than resolved here, so no provider is read until get() runs.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JsonSerializer> serializerProvider;

  public ProvidingModule_ProvidesRalvoRioPayrollApiFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<JsonSerializer> serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RalvoRioPayrollApi get() {
    // The providers are read in argument order (URL, client, serializer) on every call. The
    // component does not wrap this factory, so each call asks the module again.
    return providesRalvoRioPayrollApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get());
  }

  /**
   * Returns a new factory each time, because this factory holds per-component providers and has no
   * shared holder instance.
   */
  public static ProvidingModule_ProvidesRalvoRioPayrollApiFactory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<JsonSerializer> serializerProvider) {
    return new ProvidingModule_ProvidesRalvoRioPayrollApiFactory(baseUrlProvider, clientProvider, serializerProvider);
  }

  public static RalvoRioPayrollApi providesRalvoRioPayrollApi(String baseUrl, OkHttpClient client,
      JsonSerializer serializer) {
    RalvoRioPayrollApi api = ProvidingModule.INSTANCE.providesRalvoRioPayrollApi(baseUrl, client, serializer);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
