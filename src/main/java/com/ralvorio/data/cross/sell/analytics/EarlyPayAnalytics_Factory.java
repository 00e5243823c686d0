/*
 * Builds an EarlyPayAnalytics for dependency injection. Each get() call asks the stored
 * TrackingManager provider for an instance and passes it to a new EarlyPayAnalytics, so this
 * factory caches nothing.
 */
package com.ralvorio.data.cross.sell.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayAnalytics_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public EarlyPayAnalytics_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    return new EarlyPayAnalytics(trackingManagerProvider.get());
  }
}
