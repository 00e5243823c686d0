/*
 * Dagger factory that creates a BalanceShieldV4LocalDataSourceImpl from a ClockProvider, reading
 * the clock provider only when get() runs and never caching the result.
 */
package com.ralvorio.data.balanceshield.datasource;

import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceShieldV4LocalDataSourceImpl_Factory implements Factory<BalanceShieldV4LocalDataSourceImpl> {
  public final Provider<ClockProvider> clockProvider;

  public BalanceShieldV4LocalDataSourceImpl_Factory(Provider<ClockProvider> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public BalanceShieldV4LocalDataSourceImpl get() {
    return new BalanceShieldV4LocalDataSourceImpl(clockProvider.get());
  }
}
