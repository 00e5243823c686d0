/*
 * Resolves its stored trackingManagerProvider on each get and passes the result to the module
 * through provideManageDirectDepositTracker, where a null tracker is rejected. The class holds no
 * tracker between calls; create and the constructor only store the provider, so building the
 * factory fetches nothing.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.managedirectdeposit.util.ManageDirectDepositTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a ManageDirectDepositTracker from the injected TrackingManager
 * through RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvideManageDirectDepositTrackerFactory implements Factory<ManageDirectDepositTracker> {
  private final Provider<TrackingManager> trackingManagerProvider;

  @Override
  public ManageDirectDepositTracker get() {
    return provideManageDirectDepositTracker(trackingManagerProvider.get());
  }

  public RalvorioExpressModule_ProvideManageDirectDepositTrackerFactory(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static RalvorioExpressModule_ProvideManageDirectDepositTrackerFactory create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new RalvorioExpressModule_ProvideManageDirectDepositTrackerFactory(trackingManagerProvider);
  }

  /**
   * Static route that skips the provider: a caller passes the TrackingManager itself and receives
   * the module's tracker, subject to the same null check.
   */
  public static ManageDirectDepositTracker provideManageDirectDepositTracker(
      TrackingManager trackingManager) {
    ManageDirectDepositTracker tracker = RalvorioExpressModule.INSTANCE.provideManageDirectDepositTracker(trackingManager);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
