/*
 * Supplies CashoutBlockedMessageAnalytics by handing the provider's TrackingManager to
 * CashOutModule and null-checking the result.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.CashoutBlockedMessageAnalytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutModule_ProvidesCashoutBlockedMessageAnalyticsFactory implements Factory<CashoutBlockedMessageAnalytics> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CashOutModule_ProvidesCashoutBlockedMessageAnalyticsFactory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CashoutBlockedMessageAnalytics get() {
    // The TrackingManager is requested anew on each get(), so any scoping comes from that
    // provider's binding, not from this factory.
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.providesCashoutBlockedMessageAnalytics(trackingManagerProvider.get()));
  }
}
