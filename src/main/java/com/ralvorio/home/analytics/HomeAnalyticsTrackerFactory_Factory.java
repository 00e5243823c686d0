/*
 * Builds a HomeAnalyticsTrackerFactory for Dagger from the TrackingManager its provider yields.
 */
package com.ralvorio.home.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeAnalyticsTrackerFactory_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public HomeAnalyticsTrackerFactory_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so each get() asks the provider again and returns a new tracker factory.
    return new HomeAnalyticsTrackerFactory(trackingManagerProvider.get());
  }
}
