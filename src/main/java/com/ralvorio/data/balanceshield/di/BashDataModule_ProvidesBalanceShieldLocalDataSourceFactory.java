/*
 * Supplies the BalanceShieldV4LocalDataSource interface by passing a ClockProvider to
 * BashDataModule. BalanceShieldV4LocalDataSourceImpl_Factory, by contrast, constructs the
 * implementation directly.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.balanceshield.datasource.BalanceShieldV4LocalDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashDataModule_ProvidesBalanceShieldLocalDataSourceFactory implements Factory<BalanceShieldV4LocalDataSource> {
  private final Provider<ClockProvider> clockProvider;

  public BashDataModule_ProvidesBalanceShieldLocalDataSourceFactory(
      Provider<ClockProvider> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public BalanceShieldV4LocalDataSource get() {
    // The clock provider is asked on every call, so each data source receives whatever that
    // provider returns at that moment.
    return providesBalanceShieldLocalDataSource(clockProvider.get());
  }

  public static BashDataModule_ProvidesBalanceShieldLocalDataSourceFactory create(
      Provider<ClockProvider> clockProvider) {
    return new BashDataModule_ProvidesBalanceShieldLocalDataSourceFactory(clockProvider);
  }

  public static BalanceShieldV4LocalDataSource providesBalanceShieldLocalDataSource(
      ClockProvider clockProvider) {
    BalanceShieldV4LocalDataSource source = BashDataModule.INSTANCE.providesBalanceShieldLocalDataSource(clockProvider);
    // A null from the module ends in a NullPointerException here instead of reaching the status
    // repository that takes this source as input.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
