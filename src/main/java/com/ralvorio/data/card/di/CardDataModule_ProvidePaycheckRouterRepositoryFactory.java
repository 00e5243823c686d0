/*
 * Supplies PaycheckRouterRepository by giving the bound RalvorioAccountApi to CardDataModule's
 * INSTANCE. The factory keeps only the API provider and resolves it on each get(), so the
 * repository's lifetime and the API's lifetime are each set by their own bindings.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.data.card.repos.card.PaycheckRouterRepository;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Depends on RalvorioAccountApi, the same type the paycheck router amount use case receives. Whether
 * both get one API object is decided by that provider's scoping, not here.
 */
public final class CardDataModule_ProvidePaycheckRouterRepositoryFactory implements Factory<PaycheckRouterRepository> {
  private final Provider<RalvorioAccountApi> ralvorioAccountApiProvider;

  public CardDataModule_ProvidePaycheckRouterRepositoryFactory(
      Provider<RalvorioAccountApi> ralvorioAccountApiProvider) {
    this.ralvorioAccountApiProvider = ralvorioAccountApiProvider;
  }

  @Override
  public PaycheckRouterRepository get() {
    // Each get() asks the provider for the API before calling the module, so a failure while
    // building the API surfaces here rather than when the factory is constructed.
    return providePaycheckRouterRepository(ralvorioAccountApiProvider.get());
  }

  public static CardDataModule_ProvidePaycheckRouterRepositoryFactory create(
      Provider<RalvorioAccountApi> ralvorioAccountApiProvider) {
    return new CardDataModule_ProvidePaycheckRouterRepositoryFactory(ralvorioAccountApiProvider);
  }

  public static PaycheckRouterRepository providePaycheckRouterRepository(
      RalvorioAccountApi ralvorioAccountApi) {
    PaycheckRouterRepository repository = CardDataModule.INSTANCE.providePaycheckRouterRepository(ralvorioAccountApi);
    // A null from the module is turned into Dagger's NullPointerException here instead of being
    // handed to callers.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
