/*
 * Wraps the landing module's repository method as a Dagger Factory. get() takes a NativeApi from
 * the given provider and passes it to the static provideLandingRepository, which calls
 * LandingModule.INSTANCE and rejects a null result.
 */
package com.ralvorio.landing.di;

import com.ralvorio.landing.repositories.LandingRepository;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingModule_ProvideLandingRepositoryFactory implements Factory<LandingRepository> {
  private final Provider<NativeApi> nativeApiProvider;

  public LandingModule_ProvideLandingRepositoryFactory(
      Provider<NativeApi> nativeApiProvider) {
    this.nativeApiProvider = nativeApiProvider;
  }

  @Override
  public LandingRepository get() {
    // Nothing is cached. Each call asks the provider for a NativeApi and calls the module again.
    return provideLandingRepository(nativeApiProvider.get());
  }

  public static LandingModule_ProvideLandingRepositoryFactory create(
      Provider<NativeApi> nativeApiProvider) {
    return new LandingModule_ProvideLandingRepositoryFactory(nativeApiProvider);
  }

  /**
   * Callers that already hold a NativeApi can use this path without a provider.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static LandingRepository provideLandingRepository(NativeApi nativeApi) {
    LandingRepository repository = LandingModule.INSTANCE.provideLandingRepository(nativeApi);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
