/*
 * Builds an AutoRefinanceTracker for the dependency graph from a TrackingManager. get draws a
 * TrackingManager from its provider on each call and passes it to the static provide method. That
 * method delegates to the AutoRefinanceModule singleton and rejects a null result. Because the
 * factory holds a provider, create builds a new factory each time rather than sharing one.
 */
package com.ralvorio.autorefinance.di;

import com.ralvorio.autorefinance.AutoRefinanceTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoRefinanceModule_ProvideAutoRefinanceTrackerFactory implements Factory<AutoRefinanceTracker> {
  private final Provider<TrackingManager> trackingManagerProvider;

  @Override
  public AutoRefinanceTracker get() {
    // The TrackingManager is resolved when get is called, not when the factory is built.
    return provideAutoRefinanceTracker(trackingManagerProvider.get());
  }

  public AutoRefinanceModule_ProvideAutoRefinanceTrackerFactory(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static AutoRefinanceModule_ProvideAutoRefinanceTrackerFactory create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new AutoRefinanceModule_ProvideAutoRefinanceTrackerFactory(trackingManagerProvider);
  }

  public static AutoRefinanceTracker provideAutoRefinanceTracker(TrackingManager trackingManager) {
    AutoRefinanceTracker tracker = AutoRefinanceModule.INSTANCE.provideAutoRefinanceTracker(trackingManager);
    // A null tracker from the module throws here rather than being handed out.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
