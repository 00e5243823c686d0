/*
 * Dagger factory for RalvorioAccountApi: get() resolves the base URL, the OkHttpClient and the
 * JsonSerializer providers and passes the three values, in that order, to the static helper, which
 * forwards them to RalvorioExpressModule.INSTANCE and rejects a null result.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds RalvorioAccountApi from a base URL, an OkHttpClient and a JsonSerializer. Nothing is cached
 * here, so every get() resolves all three providers again.
 */
public final class RalvorioExpressModule_ProvidesRalvorioAccountApiFactory implements Factory<RalvorioAccountApi> {
  /**
   * Supplies the base URL string, which is passed first to the module method.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JsonSerializer> serializerProvider;

  public RalvorioExpressModule_ProvidesRalvorioAccountApiFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<JsonSerializer> serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RalvorioAccountApi get() {
    // Argument order must match providesRalvorioAccountApi(baseUrl, client, serializer); Java
    // evaluates these left to right, so the URL provider is read first and the serializer provider
    // last.
    return providesRalvorioAccountApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get());
  }

  public static RalvorioExpressModule_ProvidesRalvorioAccountApiFactory create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<JsonSerializer> serializerProvider) {
    return new RalvorioExpressModule_ProvidesRalvorioAccountApiFactory(baseUrlProvider, clientProvider, serializerProvider);
  }

  public static RalvorioAccountApi providesRalvorioAccountApi(String baseUrl, OkHttpClient client,
      JsonSerializer serializer) {
    RalvorioAccountApi api = RalvorioExpressModule.INSTANCE.providesRalvorioAccountApi(baseUrl, client, serializer);
    // Throws rather than returning null if the module method produced no API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
