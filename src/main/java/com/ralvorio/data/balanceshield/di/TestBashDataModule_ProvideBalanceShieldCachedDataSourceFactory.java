/*
 * Supplies a BalanceShieldCachedDataSource from TestBashDataModule, either through a Factory that
 * holds four providers or through the static method when the values are already at hand. get()
 * reads the native API, scope, dispatcher and clock providers in that order on every call and
 * passes the values to the static method. The static method rejects a null result from the module.
 * Nothing is cached here, so each get() reaches the module again.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;
import com.ralvorio.network.nativeapi.api.NativeApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TestBashDataModule_ProvideBalanceShieldCachedDataSourceFactory implements Factory<BalanceShieldCachedDataSource> {
  /**
   * Held as providers rather than values, so each dependency is resolved only when get() runs, not
   * when the factory is created.
   */
  private final Provider<NativeApi> nativeApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ClockProvider> clockProvider;

  public TestBashDataModule_ProvideBalanceShieldCachedDataSourceFactory(
      Provider<NativeApi> nativeApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClockProvider> clockProvider) {
    this.nativeApiProvider = nativeApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BalanceShieldCachedDataSource get() {
    // Each provider is queried on every call, so a provider that does not cache hands a new
    // dependency to every data source.
    return provideBalanceShieldCachedDataSource(nativeApiProvider.get(), scopeProvider.get(), dispatcherProvider.get(), clockProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers without calling any of them.
   */
  public static TestBashDataModule_ProvideBalanceShieldCachedDataSourceFactory create(
      Provider<NativeApi> nativeApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClockProvider> clockProvider) {
    return new TestBashDataModule_ProvideBalanceShieldCachedDataSourceFactory(nativeApiProvider, scopeProvider, dispatcherProvider, clockProvider);
  }

  /**
   * Usable without a factory. checkNotNullFromProvides throws NullPointerException if the module
   * method returns null.
   */
  public static BalanceShieldCachedDataSource provideBalanceShieldCachedDataSource(
      NativeApi nativeApi, CoroutineScope scope, CoroutineDispatcher dispatcher,
      ClockProvider clockProvider) {
    BalanceShieldCachedDataSource source = TestBashDataModule.INSTANCE.provideBalanceShieldCachedDataSource(nativeApi, scope, dispatcher, clockProvider);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
