/*
 * Dagger factory that constructs a new CashoutUpsellTracker per get() call, asking its provider
 * for the TrackingManager each time; any sharing of that manager depends on the provider's scope.
 */
package com.ralvorio.cashout.cashoutupsell.ui;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashoutUpsellTracker_Factory implements Factory<CashoutUpsellTracker> {
  public final Provider<TrackingManager> trackingManagerProvider;

  public CashoutUpsellTracker_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final CashoutUpsellTracker get() {
    return new CashoutUpsellTracker(trackingManagerProvider.get());
  }
}
