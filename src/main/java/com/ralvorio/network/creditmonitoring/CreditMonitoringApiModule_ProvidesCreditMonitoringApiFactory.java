/*
 * Dagger factory that supplies the credit-monitoring API object. It stores providers for a base
 * URL, an OkHttp client and a JSON serializer. On each get() it resolves all three and hands them
 * to the static providesCreditMonitoringApi method of the same-named factory in the data layer's
 * di package, which performs the construction.
 */
package com.ralvorio.network.creditmonitoring;

import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import zs.DispatchKeys;

public final class CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory implements Factory {
  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  // Selects the body by the call key modulo the runtime dispatch key.
  private Object route(int i, Object... args) {
    switch (i % (0x38ac8705 ^ DispatchKeys.key())) {
      case 1833:
        // The fully qualified name is required because this class shares the target's simple name,
        // and the three providers are resolved in argument order on every call.
        return com.ralvorio.data.creditmonitoring.di.CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory.providesCreditMonitoringApi(baseUrlProvider.get(),
            clientProvider.get(), serializerProvider.get());
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // The API object is returned only when 43803 leaves remainder 1833 under the runtime divisor,
    // and otherwise the result is null.
    return (Object) route(43803);
  }

  public Object dispatch(int i, Object... args) {
    return route(i, args);
  }
}
