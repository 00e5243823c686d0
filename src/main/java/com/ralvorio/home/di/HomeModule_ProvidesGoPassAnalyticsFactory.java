/*
 * Builds GoPassAnalytics from a TrackingManager. The constructor keeps the provider, and get()
 * resolves it and passes the manager to the static method. That method calls HomeModule.INSTANCE
 * and throws NullPointerException if the module returns null. create() makes a new factory on each
 * call.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory for creating instances of {@link
 * com.ralvorio.cashout.gopass.GoPassAnalytics}.
 *
 * <p>Creates instances of GoPassAnalytics
 */
public final class HomeModule_ProvidesGoPassAnalyticsFactory implements Factory<GoPassAnalytics> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public HomeModule_ProvidesGoPassAnalyticsFactory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public GoPassAnalytics get() {
    // The tracking manager is looked up on each call, not at construction, and the result is not
    // stored.
    return providesGoPassAnalytics(trackingManagerProvider.get());
  }

  public static HomeModule_ProvidesGoPassAnalyticsFactory create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new HomeModule_ProvidesGoPassAnalyticsFactory(trackingManagerProvider);
  }

  public static GoPassAnalytics providesGoPassAnalytics(TrackingManager trackingManager) {
    GoPassAnalytics analytics = HomeModule.INSTANCE.providesGoPassAnalytics(trackingManager);
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}
