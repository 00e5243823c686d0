/*
 * Supplies a CrossSellAnalyticsTracker by delegating to
 * CrossSellDataModule.provideAnalyticsTracker. get() resolves a TrackingManager from its provider
 * on each call and routes it through the static helper, which can also be called directly with
 * ready instances. create() is a static constructor that takes the same arguments.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.data.cross.sell.manager.CrossSellAnalyticsTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellDataModule_ProvideAnalyticsTrackerFactory
    implements Factory<CrossSellAnalyticsTracker> {
  private final CrossSellDataModule module;

  private final Provider<TrackingManager> trackingManagerProvider;

  public CrossSellDataModule_ProvideAnalyticsTrackerFactory(
      CrossSellDataModule module, Provider<TrackingManager> trackingManagerProvider) {
    this.module = module;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CrossSellAnalyticsTracker get() {
    return provideAnalyticsTracker(module, trackingManagerProvider.get());
  }

  public static CrossSellDataModule_ProvideAnalyticsTrackerFactory create(
      CrossSellDataModule module, Provider<TrackingManager> trackingManagerProvider) {
    return new CrossSellDataModule_ProvideAnalyticsTrackerFactory(module, trackingManagerProvider);
  }

  public static CrossSellAnalyticsTracker provideAnalyticsTracker(
      CrossSellDataModule instance, TrackingManager trackingManager) {
    CrossSellAnalyticsTracker tracker = instance.provideAnalyticsTracker(trackingManager);
    // A null return from the module method fails here with an exception rather than reaching
    // callers of get().
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
