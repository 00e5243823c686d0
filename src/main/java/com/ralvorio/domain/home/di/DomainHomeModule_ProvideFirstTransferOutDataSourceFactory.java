/*
 * Builds a FirstTransferOutDataSource from four dependencies: an account API data source, an
 * onboarding data source, a home repository and an onboard repository. get() resolves the four
 * stored providers and passes the values to the static provideFirstTransferOutDataSource. That
 * method asks DomainHomeModule.INSTANCE for the object and rejects a null result. The factory
 * keeps no data source of its own, so any reuse depends on the providers and the module.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.onboarding.OnboardingDataSource;
import com.ralvorio.domain.home.FirstTransferOutDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainHomeModule_ProvideFirstTransferOutDataSourceFactory implements Factory<FirstTransferOutDataSource> {
  /**
   * Only providers are held at construction; nothing is fetched until get() runs.
   */
  private final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  private final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  public DomainHomeModule_ProvideFirstTransferOutDataSourceFactory(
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
  public FirstTransferOutDataSource get() {
    // Java evaluates arguments left to right, so the four providers are resolved in this order. If
    // one throws, the later ones are never asked and the module is not called.
    return provideFirstTransferOutDataSource(ralvorioAccountApiDataSourceProvider.get(), onboardingDataSourceProvider.get(), homeRepositoryProvider.get(), onboardRepositoryProvider.get());
  }

  public static DomainHomeModule_ProvideFirstTransferOutDataSourceFactory create(
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<OnboardRepository> onboardRepositoryProvider) {
    // Each call builds a new factory around the given providers, which the constructor stores
    // without checking them for null.
    return new DomainHomeModule_ProvideFirstTransferOutDataSourceFactory(ralvorioAccountApiDataSourceProvider, onboardingDataSourceProvider, homeRepositoryProvider, onboardRepositoryProvider);
  }

  public static FirstTransferOutDataSource provideFirstTransferOutDataSource(
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource,
      OnboardingDataSource onboardingDataSource, HomeRepository homeRepository,
      OnboardRepository onboardRepository) {
    FirstTransferOutDataSource dataSource = DomainHomeModule.INSTANCE.provideFirstTransferOutDataSource(ralvorioAccountApiDataSource, onboardingDataSource, homeRepository, onboardRepository);
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this method never receive a null data source.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
