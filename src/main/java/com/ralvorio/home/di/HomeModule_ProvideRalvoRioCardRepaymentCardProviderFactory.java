/*
 * Builds the card repayment LevelUpCardProvider from five dependencies: the account config vars,
 * the repayment strings config vars, the account API data source, the home repository and home
 * state shared preferences. The Providers are stored untyped. get() resolves them in that fixed
 * order, casts each and forwards them to the static provide method. That method delegates to
 * HomeModule.INSTANCE and fails through Preconditions when the module yields null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars;
import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideRalvoRioCardRepaymentCardProviderFactory implements Factory {
  private final Provider ralvorioAccountConfigVarsProvider;

  private final Provider ralvoRioCardRepaymentStringsConfigVarsProvider;

  private final Provider ralvorioAccountApiDataSourceProvider;

  private final Provider homeRepositoryProvider;

  /**
   * Must yield HomeStateSharedPrefs. It is cast last in get(), so a wrong type here fails only
   * after the other four Providers have already been resolved.
   */
  private final Provider homeStateSharedPrefsProvider;

  /**
   * Order matters here because the Provider fields are untyped. A swap fails only when get()
   * casts, for example when a HomeRepository arrives where RalvorioAccountConfigVars is expected.
   */
  public HomeModule_ProvideRalvoRioCardRepaymentCardProviderFactory(
      Provider ralvorioAccountConfigVarsProvider,
      Provider ralvoRioCardRepaymentStringsConfigVarsProvider,
      Provider ralvorioAccountApiDataSourceProvider, Provider homeRepositoryProvider,
      Provider homeStateSharedPrefsProvider) {
    this.ralvorioAccountConfigVarsProvider = ralvorioAccountConfigVarsProvider;
    this.ralvoRioCardRepaymentStringsConfigVarsProvider = ralvoRioCardRepaymentStringsConfigVarsProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Each Provider's get() runs on every call, left to right, before the module is reached; an
    // exception from any of them stops the build, and no partial result is kept.
    return provideRalvoRioCardRepaymentCardProvider((RalvorioAccountConfigVars) ralvorioAccountConfigVarsProvider.get(), (RalvoRioCardRepaymentStringsConfigVars) ralvoRioCardRepaymentStringsConfigVarsProvider.get(), (RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (HomeStateSharedPrefs) homeStateSharedPrefsProvider.get());
  }

  /**
   * Takes the same argument order as the constructor and does nothing beyond calling it, so each
   * call returns a new factory instance.
   */
  public static HomeModule_ProvideRalvoRioCardRepaymentCardProviderFactory create(
      Provider ralvorioAccountConfigVarsProvider,
      Provider ralvoRioCardRepaymentStringsConfigVarsProvider,
      Provider ralvorioAccountApiDataSourceProvider, Provider homeRepositoryProvider,
      Provider homeStateSharedPrefsProvider) {
    return new HomeModule_ProvideRalvoRioCardRepaymentCardProviderFactory(ralvorioAccountConfigVarsProvider, ralvoRioCardRepaymentStringsConfigVarsProvider, ralvorioAccountApiDataSourceProvider, homeRepositoryProvider, homeStateSharedPrefsProvider);
  }

  public static LevelUpCardProvider<?> provideRalvoRioCardRepaymentCardProvider(
      RalvorioAccountConfigVars ralvorioAccountConfigVars,
      RalvoRioCardRepaymentStringsConfigVars ralvoRioCardRepaymentStringsConfigVars,
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource, HomeRepository homeRepository,
      HomeStateSharedPrefs homeStateSharedPrefs) {
    LevelUpCardProvider provider = HomeModule.INSTANCE.provideRalvoRioCardRepaymentCardProvider(ralvorioAccountConfigVars, ralvoRioCardRepaymentStringsConfigVars, ralvorioAccountApiDataSource, homeRepository, homeStateSharedPrefs);
    // A null from the module becomes an exception here, so callers of get() can rely on a non-null
    // card provider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
