/*
 * Supplies a TipYourselfBalanceStateDatasource by combining a cached savings user-status source,
 * the tip jars repository and savings shared preferences. get() reads the three providers and
 * hands them to the static provide method, which asks HomeModule for the datasource and refuses a
 * null result. No datasource is kept between calls, so any sharing of instances depends on
 * HomeModule or the surrounding graph.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfBalanceStateDatasource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideTipYourselfBalanceStateDatasourceFactory implements Factory<TipYourselfBalanceStateDatasource> {
  private final Provider<SavingsUserStatusCachedDatasource> savingsUserStatusDatasourceProvider;

  private final Provider<TipJarsRepository> tipJarsRepositoryProvider;

  private final Provider<SavingsSharedPrefs> savingsSharedPrefsProvider;

  public HomeModule_ProvideTipYourselfBalanceStateDatasourceFactory(
      Provider<SavingsUserStatusCachedDatasource> savingsUserStatusDatasourceProvider,
      Provider<TipJarsRepository> tipJarsRepositoryProvider,
      Provider<SavingsSharedPrefs> savingsSharedPrefsProvider) {
    this.savingsUserStatusDatasourceProvider = savingsUserStatusDatasourceProvider;
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
    this.savingsSharedPrefsProvider = savingsSharedPrefsProvider;
  }

  @Override
  public TipYourselfBalanceStateDatasource get() {
    // Each call reads all three providers again, so a provider that creates fresh objects yields a
    // fresh set of inputs every time.
    return provideTipYourselfBalanceStateDatasource(savingsUserStatusDatasourceProvider.get(), tipJarsRepositoryProvider.get(), savingsSharedPrefsProvider.get());
  }

  public static HomeModule_ProvideTipYourselfBalanceStateDatasourceFactory create(
      Provider<SavingsUserStatusCachedDatasource> savingsUserStatusDatasourceProvider,
      Provider<TipJarsRepository> tipJarsRepositoryProvider,
      Provider<SavingsSharedPrefs> savingsSharedPrefsProvider) {
    return new HomeModule_ProvideTipYourselfBalanceStateDatasourceFactory(savingsUserStatusDatasourceProvider, tipJarsRepositoryProvider, savingsSharedPrefsProvider);
  }

  /**
   * Takes plain values, so it can be called once the three dependencies are already in hand.
   */
  public static TipYourselfBalanceStateDatasource provideTipYourselfBalanceStateDatasource(
      SavingsUserStatusCachedDatasource savingsUserStatusDatasource,
      TipJarsRepository tipJarsRepository, SavingsSharedPrefs savingsSharedPrefs) {
    TipYourselfBalanceStateDatasource datasource = HomeModule.INSTANCE.provideTipYourselfBalanceStateDatasource(savingsUserStatusDatasource, tipJarsRepository, savingsSharedPrefs);
    // Stops a null datasource with a NullPointerException before it can be injected.
    Preconditions.checkNotNullFromProvides(datasource);
    return datasource;
  }
}
