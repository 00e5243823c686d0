/*
 * Supplies the tip-yourself LevelUpCardProvider from a balance-state datasource and savings shared
 * preferences. get() reads both providers and forwards them to HomeModule through the static
 * provide method, which rejects null.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.tipyourself.TipYourselfBalanceStateDatasource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The product is typed with a wildcard, so callers see only a LevelUpCardProvider of some unknown
 * card type, the same declared type as the upcoming-repayment factory.
 */
public final class HomeModule_ProvideTipYourselfCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  private final Provider<TipYourselfBalanceStateDatasource> tipYourselfBalanceStateDatasourceProvider;

  private final Provider<SavingsSharedPrefs> savingsPrefsProvider;

  public HomeModule_ProvideTipYourselfCardProviderFactory(
      Provider<TipYourselfBalanceStateDatasource> tipYourselfBalanceStateDatasourceProvider,
      Provider<SavingsSharedPrefs> savingsPrefsProvider) {
    this.tipYourselfBalanceStateDatasourceProvider = tipYourselfBalanceStateDatasourceProvider;
    this.savingsPrefsProvider = savingsPrefsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // The datasource provider is read first, then the preferences, matching HomeModule's parameter
    // order.
    return provideTipYourselfCardProvider(tipYourselfBalanceStateDatasourceProvider.get(), savingsPrefsProvider.get());
  }

  public static HomeModule_ProvideTipYourselfCardProviderFactory create(
      Provider<TipYourselfBalanceStateDatasource> tipYourselfBalanceStateDatasourceProvider,
      Provider<SavingsSharedPrefs> savingsPrefsProvider) {
    return new HomeModule_ProvideTipYourselfCardProviderFactory(tipYourselfBalanceStateDatasourceProvider, savingsPrefsProvider);
  }

  public static LevelUpCardProvider<?> provideTipYourselfCardProvider(
      TipYourselfBalanceStateDatasource tipYourselfBalanceStateDatasource,
      SavingsSharedPrefs savingsSharedPrefs) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideTipYourselfCardProvider(tipYourselfBalanceStateDatasource, savingsSharedPrefs);
    // Throws NullPointerException if HomeModule returns null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
