/*
 * Holds the four providers needed to build a ManualRestoreViewModel: a cashout API, home data, an
 * account-activity stream-and-balance source, and analytics tracking. The companion Impl class
 * reads these public final fields and calls get() on each one every time it builds a view model,
 * so each build receives whatever the provider hands out at that moment. The class keeps no other
 * state and builds nothing itself.
 */
package com.ralvorio.manualrestore.payearly;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.network.cashout.api.CashoutApi;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class ManualRestoreViewModel_Factory {
  public final Provider<CashoutApi> cashoutApiProvider;

  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>> accountActivityProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public ManualRestoreViewModel_Factory(Provider<CashoutApi> cashoutApiProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>> accountActivityProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.cashoutApiProvider = cashoutApiProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.accountActivityProvider = accountActivityProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

}
