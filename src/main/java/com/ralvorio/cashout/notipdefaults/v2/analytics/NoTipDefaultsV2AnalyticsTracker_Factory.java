/*
 * Builds a new NoTipDefaultsV2AnalyticsTracker on every get call from the TrackingManager that the
 * stored provider resolves. A provider of any other type makes get throw ClassCastException.
 */
package com.ralvorio.cashout.notipdefaults.v2.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoTipDefaultsV2AnalyticsTracker_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public NoTipDefaultsV2AnalyticsTracker_Factory(Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    return new NoTipDefaultsV2AnalyticsTracker((TrackingManager) trackingManagerProvider.get());
  }
}
