/*
 * Builds the enrolled-offers LevelUpCardProvider from a single EnrolledOffersDataSource. get()
 * pulls the data source from the stored Provider, casts it and passes it to the static provide
 * method. That method delegates to HomeModule.INSTANCE and throws if the module returns null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.enrolledoffers.EnrolledOffersDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideEnrolledOffersCardTileProviderFactory implements Factory {
  /**
   * Untyped, so a Provider yielding anything other than an EnrolledOffersDataSource still compiles
   * but fails with a ClassCastException inside get().
   */
  private final Provider enrolledOffersDataSourceProvider;

  public HomeModule_ProvideEnrolledOffersCardTileProviderFactory(
      Provider enrolledOffersDataSourceProvider) {
    this.enrolledOffersDataSourceProvider = enrolledOffersDataSourceProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Reads the Provider again on every call; this factory caches neither the data source nor the
    // result.
    return provideEnrolledOffersCardTileProvider((EnrolledOffersDataSource) enrolledOffersDataSourceProvider.get());
  }

  public static HomeModule_ProvideEnrolledOffersCardTileProviderFactory create(
      Provider enrolledOffersDataSourceProvider) {
    return new HomeModule_ProvideEnrolledOffersCardTileProviderFactory(enrolledOffersDataSourceProvider);
  }

  public static LevelUpCardProvider<?> provideEnrolledOffersCardTileProvider(
      EnrolledOffersDataSource enrolledOffersDataSource) {
    LevelUpCardProvider provider = HomeModule.INSTANCE.provideEnrolledOffersCardTileProvider(enrolledOffersDataSource);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
