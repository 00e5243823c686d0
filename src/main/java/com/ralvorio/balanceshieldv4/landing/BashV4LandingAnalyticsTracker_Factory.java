/*
 * Builds a BashV4LandingAnalyticsTracker on every get() call by pulling a TrackingManager from the
 * stored provider and casting it, so a provider of another type throws ClassCastException at that
 * point.
 */
package com.ralvorio.balanceshieldv4.landing;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashV4LandingAnalyticsTracker_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public BashV4LandingAnalyticsTracker_Factory(Provider trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public Object get() {
    return new BashV4LandingAnalyticsTracker((TrackingManager) trackingManagerProvider.get());
  }
}
