/*
 * Dagger factory that assembles an AaaRepositoryImpl from an AaaApi, a JsonSerializer and
 * AuthenticationConstants. Each comes from its own provider, and the constructor stores the three
 * providers in final fields.
 */
package com.ralvorio.data.authentication.repos;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.authentication.AuthenticationConstants;
import com.ralvorio.network.aaa.api.AaaApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AaaRepositoryImpl_Factory implements Factory<AaaRepositoryImpl> {
  public final Provider<AaaApi> aaaApiProvider;

  public final Provider<JsonSerializer> jsonSerializerProvider;

  public final Provider<AuthenticationConstants> constantsProvider;

  /**
   * Only the providers are stored here, so no dependency is fetched until get() runs.
   */
  public AaaRepositoryImpl_Factory(Provider<AaaApi> aaaApiProvider,
      Provider<JsonSerializer> jsonSerializerProvider, Provider<AuthenticationConstants> constantsProvider) {
    this.aaaApiProvider = aaaApiProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.constantsProvider = constantsProvider;
  }

  @Override
  public AaaRepositoryImpl get() {
    // Arguments must stay in the constructor's parameter order. Each get() pulls fresh values from
    // the providers and keeps no instance itself.
    return new AaaRepositoryImpl(aaaApiProvider.get(), jsonSerializerProvider.get(), constantsProvider.get());
  }
}
