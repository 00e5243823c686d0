/*
 * Gives Dagger a BalanceShieldCachedDataSource by delegating to BashDataModule's provider method
 * with the native API, a coroutine scope, a coroutine dispatcher and a clock provider. The
 * instance get() reads each provider and hands the values to the static method. That method can
 * also be called directly with ready values, and create() is the static way to build the factory
 * itself.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BashDataModule_ProvideBalanceShieldCachedDataSourceFactory implements Factory<BalanceShieldCachedDataSource> {
  private final Provider<NativeApi> nativeApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ClockProvider> clockProvider;

  public BashDataModule_ProvideBalanceShieldCachedDataSourceFactory(
      Provider<NativeApi> nativeApiProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClockProvider> clockProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BalanceShieldCachedDataSource get() {
    // Nothing is cached: every call asks all four providers, left to right, and then the module
    // again.
    return provideBalanceShieldCachedDataSource(nativeApiProvider.get(), scopeProvider.get(), dispatcherProvider.get(), clockProvider.get());
  }

  public static BashDataModule_ProvideBalanceShieldCachedDataSourceFactory create(
      Provider<NativeApi> nativeApiProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ClockProvider> clockProvider) {
    return new BashDataModule_ProvideBalanceShieldCachedDataSourceFactory(nativeApiProvider, scopeProvider, dispatcherProvider, clockProvider);
  }

  /**
   * Usable without a factory instance when the four dependencies are already at hand; it applies
   * the same null check as get().
   */
  public static BalanceShieldCachedDataSource provideBalanceShieldCachedDataSource(NativeApi nativeApi,
      CoroutineScope scope, CoroutineDispatcher dispatcher, ClockProvider clockProvider) {
    BalanceShieldCachedDataSource source = BashDataModule.INSTANCE.provideBalanceShieldCachedDataSource(nativeApi, scope, dispatcher, clockProvider);
    // Rejects a null from the module method with a NullPointerException, so callers of get() never
    // receive null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
