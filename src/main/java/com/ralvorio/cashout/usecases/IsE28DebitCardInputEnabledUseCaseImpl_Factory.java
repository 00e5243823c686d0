/*
 * A Dagger Factory that, on each get call, constructs an IsE28DebitCardInputEnabledUseCaseImpl
 * from four providers. These supply the experimentation service repository, a cached
 * lightning-speed settings data source, the home repository and an EspressoController. The
 * providers are stored once in final fields, and the factory keeps no other state.
 */
package com.ralvorio.cashout.usecases;

import com.ralvorio.core.utils.EspressoController;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsE28DebitCardInputEnabledUseCaseImpl_Factory implements Factory {
  public final Provider experimentationServiceRepositoryProvider;

  public final Provider lightningSpeedSettingsCachedDataSourceProvider;

  public final Provider homeRepositoryProvider;

  public final Provider espressoControllerProvider;

  public IsE28DebitCardInputEnabledUseCaseImpl_Factory(
      Provider experimentationServiceRepositoryProvider,
      Provider lightningSpeedSettingsCachedDataSourceProvider,
      Provider homeRepositoryProvider, Provider espressoControllerProvider) {
    this.experimentationServiceRepositoryProvider = experimentationServiceRepositoryProvider;
    this.lightningSpeedSettingsCachedDataSourceProvider = lightningSpeedSettingsCachedDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.espressoControllerProvider = espressoControllerProvider;
  }

  @Override
  public final Object get() {
    // No instance is kept between calls, so each get yields a separate use case object. Whether
    // the objects it receives are shared depends on how each provider is bound. The four casts run
    // in argument order, and the first mismatched binding throws a ClassCastException.
    return new IsE28DebitCardInputEnabledUseCaseImpl((ExperimentationServiceRepository) experimentationServiceRepositoryProvider.get(), (GetLightningSpeedSettingsCachedDataSource) lightningSpeedSettingsCachedDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (EspressoController) espressoControllerProvider.get());
  }
}
