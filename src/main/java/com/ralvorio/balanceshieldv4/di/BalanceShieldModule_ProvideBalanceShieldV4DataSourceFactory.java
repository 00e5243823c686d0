/*
 * Supplies a BalanceShieldV4CreateAlertsDataSource to Dagger by passing a CashoutApi, taken from
 * its provider, to BalanceShieldModule's provider method and rejecting a null result.
 */
package com.ralvorio.balanceshieldv4.di;

import com.ralvorio.balanceshieldv4.alerts.repo.BalanceShieldV4CreateAlertsDataSource;
import com.ralvorio.network.cashout.api.CashoutApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceShieldModule_ProvideBalanceShieldV4DataSourceFactory implements Factory<BalanceShieldV4CreateAlertsDataSource> {
  private final Provider<CashoutApi> cashoutApiProvider;

  public BalanceShieldModule_ProvideBalanceShieldV4DataSourceFactory(
      Provider<CashoutApi> cashoutApiProvider) {
    this.cashoutApiProvider = cashoutApiProvider;
  }

  @Override
  public BalanceShieldV4CreateAlertsDataSource get() {
    // The CashoutApi is resolved again on every call, so whether the same data source comes back
    // depends on the module and on scoping, not on this factory.
    return provideBalanceShieldV4DataSource(cashoutApiProvider.get());
  }

  public static BalanceShieldModule_ProvideBalanceShieldV4DataSourceFactory create(
      Provider<CashoutApi> cashoutApiProvider) {
    return new BalanceShieldModule_ProvideBalanceShieldV4DataSourceFactory(cashoutApiProvider);
  }

  public static BalanceShieldV4CreateAlertsDataSource provideBalanceShieldV4DataSource(
      CashoutApi cashoutApi) {
    BalanceShieldV4CreateAlertsDataSource source = BalanceShieldModule.INSTANCE.provideBalanceShieldV4DataSource(cashoutApi);
    // Throws NullPointerException if the module returns null, so callers never get a null source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
