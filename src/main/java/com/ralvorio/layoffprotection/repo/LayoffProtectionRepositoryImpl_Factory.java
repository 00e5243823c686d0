/*
 * Creates a LayoffProtectionRepositoryImpl from a coroutine scope, a home data source and config
 * vars, each resolved from a provider field set in the constructor. get runs a modulo switch on a
 * fixed number and a divisor derived from DispatchKeys, and only remainder 1857 builds the
 * repository. The class also exposes public static ints copied from R.id resource identifiers.
 */
package com.ralvorio.layoffprotection.repo;

import com.landemex.R;
import com.ralvorio.configvars.layoffprotection.LayoffProtectionConfigVars;
import com.ralvorio.data.home.HomeDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import config.DispatchKeys;

public final class LayoffProtectionRepositoryImpl_Factory implements Factory {
  /**
   * These ids are copied when the class initialises and are not final, so they hold whatever was
   * last assigned.
   */
  public static int amount_cents = R.id.amount_cents;

  public static int amount_dollars = R.id.amount_dollars;

  public static int container = R.id.container;

  public static int earnings_balance = R.id.earnings_balance;

  public static int streaming_earnings_ticker = R.id.streaming_earnings_ticker;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<LayoffProtectionConfigVars> configVarsProvider;

  public LayoffProtectionRepositoryImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<LayoffProtectionConfigVars> configVarsProvider) {
    this.scopeProvider = scopeProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.configVarsProvider = configVarsProvider;
  }

  private Object dispatchImpl(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857:
        // Each provider is resolved on every call and this factory caches no repository, so each
        // successful get yields a new instance.
        return new LayoffProtectionRepositoryImpl(scopeProvider.get(), homeDataSourceProvider.get(), configVarsProvider.get());
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchImpl(i, objArr);
  }

  @Override public Object get() {
    return dispatchImpl(10466);
  }
}
