/*
 * Produces the earnings repository by passing the module a location health repository taken from
 * the stored provider, and refuses a null result.
 */
package com.ralvorio.earnings.di;

import com.ralvorio.earnings.info.data.EarningsRepository;
import com.ralvorio.earnings.info.data.LocationHealthRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsModule_ProvideEarningsRepositoryFactory implements Factory {
  private final Provider locationHealthRepositoryProvider;

  @Override
  public EarningsRepository get() {
    // The location health repository is fetched and cast on every get. A provider bound to another
    // type fails with ClassCastException.
    return provideEarningsRepository((LocationHealthRepository) locationHealthRepositoryProvider.get());
  }

  public EarningsModule_ProvideEarningsRepositoryFactory(
      Provider locationHealthRepositoryProvider) {
    this.locationHealthRepositoryProvider = locationHealthRepositoryProvider;
  }

  public static EarningsModule_ProvideEarningsRepositoryFactory create(
      Provider locationHealthRepositoryProvider) {
    return new EarningsModule_ProvideEarningsRepositoryFactory(locationHealthRepositoryProvider);
  }

  public static EarningsRepository provideEarningsRepository(
      LocationHealthRepository locationHealthRepository) {
    EarningsRepository repository = EarningsModule.INSTANCE.provideEarningsRepository(locationHealthRepository);
    // Throws NullPointerException if the module yields null, so callers never receive a null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
