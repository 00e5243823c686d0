/*
 * Turns a TrackingManager from one provider into a MaxRevealTracker through MaxesModule.INSTANCE,
 * resolving the provider on each get() call.
 */
package com.ralvorio.maxes.di;

import com.ralvorio.maxes.maxreveal.MaxRevealTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MaxesModule_ProvidesMaxRevealTrackerFactory implements Factory {
  private final Provider trackerProvider;

  public MaxesModule_ProvidesMaxRevealTrackerFactory(Provider trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MaxRevealTracker get() {
    return providesMaxRevealTracker((TrackingManager) trackerProvider.get());
  }

  public static MaxesModule_ProvidesMaxRevealTrackerFactory create(Provider trackerProvider) {
    return new MaxesModule_ProvidesMaxRevealTrackerFactory(trackerProvider);
  }

  /**
   * Callers that already hold a TrackingManager can use this method directly. A null from the
   * module throws NullPointerException.
   */
  public static MaxRevealTracker providesMaxRevealTracker(TrackingManager tracker) {
    MaxRevealTracker maxRevealTracker = MaxesModule.INSTANCE.providesMaxRevealTracker(tracker);
    Preconditions.checkNotNullFromProvides(maxRevealTracker);
    return maxRevealTracker;
  }
}
