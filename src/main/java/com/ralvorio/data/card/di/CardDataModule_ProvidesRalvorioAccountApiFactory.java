/*
 * Builds the RalvorioAccountApi that the paycheck router factories in this package take as input.
 * It is made from a base URL string, an OkHttp client and a JsonSerializer, by way of
 * CardDataModule's INSTANCE. Providers are stored at construction and resolved only in get().
 */
package com.ralvorio.data.card.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CardDataModule_ProvidesRalvorioAccountApiFactory implements Factory<RalvorioAccountApi> {
  /**
   * The base URL arrives through a plain String provider, so which String fills it is decided
   * wherever this factory is created.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JsonSerializer> serializerProvider;

  public CardDataModule_ProvidesRalvorioAccountApiFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<JsonSerializer> serializerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RalvorioAccountApi get() {
    // Resolves the URL, the client and the serializer in that order on each call and passes them
    // by position. baseUrl is the only String, so reordering them would fail to compile rather
    // than silently mix them up.
    return providesRalvorioAccountApi(baseUrlProvider.get(), clientProvider.get(), serializerProvider.get());
  }

  public static CardDataModule_ProvidesRalvorioAccountApiFactory create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<JsonSerializer> serializerProvider) {
    return new CardDataModule_ProvidesRalvorioAccountApiFactory(baseUrlProvider, clientProvider, serializerProvider);
  }

  /**
   * Each call builds a new RalvorioAccountApi from the given URL, client and serializer. Callers
   * wanting one shared API must scope this binding.
   */
  public static RalvorioAccountApi providesRalvorioAccountApi(String baseUrl, OkHttpClient client,
      JsonSerializer serializer) {
    RalvorioAccountApi api = CardDataModule.INSTANCE.providesRalvorioAccountApi(baseUrl, client, serializer);
    // A null API from the module throws Dagger's NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
