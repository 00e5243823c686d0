/*
 * Builds the LSPass subscription info repository through CashOutModule.INSTANCE from five injected
 * providers: home data source, config vars, debug config, user preferences and account data
 * source. The constructor only stores the providers. get() sends a fixed constant through
 * dispatch, and when that constant modulo 0x4fac69dd XOR DispatchKeys.getKey() is 1857, each
 * provider is queried once and its value is passed to the module. Any other remainder returns null
 * before any provider is touched.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.home.RalvorioAccountDataSource;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.datacashout.lspass.LSPassConfigVars;
import com.ralvorio.datacashout.lspass.LSPassDebugConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CashOutModule_ProvideLSPassSubscriptionInfoRepositoryFactory implements Factory {
  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<LSPassConfigVars> configVarsProvider;

  public final Provider<LSPassDebugConfig> debugConfigProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;

  /**
   * The parameter order must match the order in which dispatch passes the values to
   * provideLSPassSubscriptionInfoRepository.
   */
  public CashOutModule_ProvideLSPassSubscriptionInfoRepositoryFactory(
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<LSPassConfigVars> configVarsProvider,
      Provider<LSPassDebugConfig> debugConfigProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider) {
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.configVarsProvider = configVarsProvider;
    this.debugConfigProvider = debugConfigProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
  }

  @Override
  public Object get() {
    return dispatch(156819);
  }

  // Picks the result by the argument modulo a key-derived divisor.
  public Object dispatch(int i, Object... objArr) {
      switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 1857:
        // Providers are evaluated left to right, so a provider that throws stops the later ones
        // from being queried. The result is not null-checked.
        return CashOutModule.INSTANCE.provideLSPassSubscriptionInfoRepository(homeDataSourceProvider.get(), configVarsProvider.get(), debugConfigProvider.get(), userModelPrefsProvider.get(), ralvorioAccountDataSourceProvider.get());

      default:
        return null;
    }
  }
}
