/*
 * Supplies a BalanceShieldV4LocalDataSource from TestBashDataModule, built from a ClockProvider.
 * get() resolves the clock provider at call time and delegates to the static method. That method
 * can be used directly and throws NullPointerException if the module returns null.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestBashDataModule_ProvidesBalanceShieldLocalDataSourceFactory implements Factory<BalanceShieldV4LocalDataSource> {
  private final Provider<ClockProvider> clockProvider;

  public TestBashDataModule_ProvidesBalanceShieldLocalDataSourceFactory(
      Provider<ClockProvider> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public BalanceShieldV4LocalDataSource get() {
    // Nothing is stored, so each call resolves the clock again and asks the module for another
    // data source.
    return providesBalanceShieldLocalDataSource(clockProvider.get());
  }

  public static TestBashDataModule_ProvidesBalanceShieldLocalDataSourceFactory create(
      Provider<ClockProvider> clockProvider) {
    return new TestBashDataModule_ProvidesBalanceShieldLocalDataSourceFactory(clockProvider);
  }

  /**
   * The only place the module is called, so the null check covers both the factory path and direct
   * callers.
   */
  public static BalanceShieldV4LocalDataSource providesBalanceShieldLocalDataSource(
      ClockProvider clockProvider) {
    BalanceShieldV4LocalDataSource source = TestBashDataModule.INSTANCE.providesBalanceShieldLocalDataSource(clockProvider);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
