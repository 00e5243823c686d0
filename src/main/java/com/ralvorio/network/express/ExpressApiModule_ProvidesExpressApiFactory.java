/*
 * Supplies an ExpressApi to Dagger's object graph. Each call to get reads a base URL, an
 * OkHttpClient and a JsonSerializer from their providers and passes them to
 * ExpressApiModule.INSTANCE.providesExpressApi.
 */
package com.ralvorio.network.express;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.express.api.ExpressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ExpressApiModule_ProvidesExpressApiFactory implements Factory<ExpressApi> {
  public final Provider<String> baseUrlProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public ExpressApiModule_ProvidesExpressApiFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<JsonSerializer> serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public ExpressApi get() {
    // All three providers are asked again on every get, so whether the values are shared depends
    // on how those providers are scoped. A null return from the module method becomes a
    // NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(ExpressApiModule.INSTANCE.providesExpressApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get()));
  }
}
