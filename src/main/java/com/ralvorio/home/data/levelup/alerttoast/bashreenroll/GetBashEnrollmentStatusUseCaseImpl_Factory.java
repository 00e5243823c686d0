/*
 * Dagger factory for GetBashEnrollmentStatusUseCaseImpl. It keeps one provider of the
 * balance-shield cached data source, and each get() builds a new use case from that provider's
 * current value.
 */
package com.ralvorio.home.data.levelup.alerttoast.bashreenroll;

import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBashEnrollmentStatusUseCaseImpl_Factory implements Factory {
  public final Provider balanceShieldCachedDataSourceProvider;

  public GetBashEnrollmentStatusUseCaseImpl_Factory(Provider balanceShieldCachedDataSourceProvider) {
    this.balanceShieldCachedDataSourceProvider = balanceShieldCachedDataSourceProvider;
  }

  @Override
  public Object get() {
    return new GetBashEnrollmentStatusUseCaseImpl(
        (BalanceShieldCachedDataSource) balanceShieldCachedDataSourceProvider.get());
  }
}
