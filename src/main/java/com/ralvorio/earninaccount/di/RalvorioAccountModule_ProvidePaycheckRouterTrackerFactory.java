/*
 * Builds a PaycheckRouterTracker by passing a TrackingManager to the module's INSTANCE. Each time
 * get() runs, it asks its provider for a TrackingManager and then calls the module, leaving
 * caching to the wrapper, which is DoubleCheck in the account component. Unlike the config vars
 * factory's shared instance, create() makes a new factory on each call. A null tracker from the
 * module fails with a NullPointerException in checkNotNullFromProvides.
 */
package com.ralvorio.earninaccount.di;

import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvorioAccountModule_ProvidePaycheckRouterTrackerFactory implements Factory<PaycheckRouterTracker> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public RalvorioAccountModule_ProvidePaycheckRouterTrackerFactory(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PaycheckRouterTracker get() {
    return providePaycheckRouterTracker(trackingManagerProvider.get());
  }

  public static RalvorioAccountModule_ProvidePaycheckRouterTrackerFactory create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new RalvorioAccountModule_ProvidePaycheckRouterTrackerFactory(trackingManagerProvider);
  }

  public static PaycheckRouterTracker providePaycheckRouterTracker(
      TrackingManager trackingManager) {
    PaycheckRouterTracker tracker = RalvorioAccountModule.INSTANCE.providePaycheckRouterTracker(trackingManager);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
