/*
 * Builds the downgrade-alert LevelUpCardProvider from two collaborators: an account API data
 * source and a home repository. get() pulls both from the stored providers and hands them to the
 * static method. That method delegates to the shared HomeModule instance and rejects a null
 * result.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideDowngradeAlertCardProviderFactory implements Factory {
  private final Provider ralvorioAccountApiDataSourceProvider;

  private final Provider homeRepositoryProvider;

  public HomeModule_ProvideDowngradeAlertCardProviderFactory(
      Provider ralvorioAccountApiDataSourceProvider,
      Provider homeRepositoryProvider) {
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Returns a fresh factory on every call. Both arguments are raw Provider, so they must keep the
   * constructor's order; a swap still compiles and only fails as a ClassCastException inside
   * get().
   */
  public static HomeModule_ProvideDowngradeAlertCardProviderFactory create(
      Provider ralvorioAccountApiDataSourceProvider,
      Provider homeRepositoryProvider) {
    return new HomeModule_ProvideDowngradeAlertCardProviderFactory(ralvorioAccountApiDataSourceProvider, homeRepositoryProvider);
  }

  public static LevelUpCardProvider<?> provideDowngradeAlertCardProvider(
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource, HomeRepository homeRepository) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideDowngradeAlertCardProvider(ralvorioAccountApiDataSource, homeRepository);
    // Throws NullPointerException if the module returned null, so get() never hands null to its
    // caller.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    return provideDowngradeAlertCardProvider((RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get());
  }
}
