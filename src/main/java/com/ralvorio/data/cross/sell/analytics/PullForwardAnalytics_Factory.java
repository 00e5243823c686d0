/*
 * Builds a PullForwardAnalytics for dependency injection. Each get() call fetches a
 * TrackingManager from the stored provider and wraps it in a new PullForwardAnalytics, so this
 * factory keeps no instance between calls.
 */
package com.ralvorio.data.cross.sell.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PullForwardAnalytics_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public PullForwardAnalytics_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    return new PullForwardAnalytics(trackingManagerProvider.get());
  }
}
