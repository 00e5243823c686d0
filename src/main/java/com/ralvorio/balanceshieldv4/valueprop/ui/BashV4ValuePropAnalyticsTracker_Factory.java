/*
 * Dagger factory that builds a new BashV4ValuePropAnalyticsTracker on each get() call. It pulls
 * the TrackingManager from its provider at that moment, so no instance is cached here.
 */
package com.ralvorio.balanceshieldv4.valueprop.ui;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashV4ValuePropAnalyticsTracker_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public BashV4ValuePropAnalyticsTracker_Factory(Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    return new BashV4ValuePropAnalyticsTracker((TrackingManager) trackingManagerProvider.get());
  }
}
