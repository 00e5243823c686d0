/*
 * Supplies FirstTransferOutDataSourceImpl to the dependency-injection graph by pairing four
 * providers with the implementation's constructor. The constructor only stores the providers, and
 * nothing is resolved until get(). That method pulls one instance from each provider and passes
 * them in the order the fields are declared: account API data source, onboarding data source, home
 * repository, onboard repository.
 */
package com.ralvorio.domain.home;

import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.OnboardingDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirstTransferOutDataSourceImpl_Factory implements Factory<FirstTransferOutDataSourceImpl> {
  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<OnboardRepository> onboardRepositoryProvider;

  public FirstTransferOutDataSourceImpl_Factory(
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  @Override
  public FirstTransferOutDataSourceImpl get() {
    // Each call asks all four providers again and builds a new implementation. Whether the
    // dependencies are shared therefore depends on how each provider is bound, not on this
    // factory.
    return new FirstTransferOutDataSourceImpl(
        ralvorioAccountApiDataSourceProvider.get(),
        onboardingDataSourceProvider.get(),
        homeRepositoryProvider.get(),
        onboardRepositoryProvider.get());
  }
}
