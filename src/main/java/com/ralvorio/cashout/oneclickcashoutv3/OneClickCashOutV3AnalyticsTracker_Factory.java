/*
 * Holds the TrackingManager provider that OneClickCashOutV3AnalyticsTracker_Factory_Impl reads
 * whenever it creates a tracker.
 */
package com.ralvorio.cashout.oneclickcashoutv3;

import dagger.internal.Provider;

public final class OneClickCashOutV3AnalyticsTracker_Factory {
  public final Provider trackingManager;

  public OneClickCashOutV3AnalyticsTracker_Factory(Provider trackingManagerProvider) {
    this.trackingManager = trackingManagerProvider;
  }
}
