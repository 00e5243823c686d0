/*
 * Each get call fetches the TrackingManager from its provider and hands it to
 * provideDDSetupFlowTracker, so the factory itself keeps no tracker between calls. create and the
 * constructor do nothing but store the provider.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a DDSetupFlowTracker from the injected TrackingManager through
 * RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvideDDSetupFlowTrackerFactory implements Factory<DDSetupFlowTracker> {
  private final Provider<TrackingManager> managerProvider;

  @Override
  public DDSetupFlowTracker get() {
    return provideDDSetupFlowTracker(managerProvider.get());
  }

  public RalvorioExpressModule_ProvideDDSetupFlowTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RalvorioExpressModule_ProvideDDSetupFlowTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideDDSetupFlowTrackerFactory(managerProvider);
  }

  /**
   * Usable without a factory: passing a TrackingManager directly yields the module's tracker, and
   * a null result is rejected by the check below.
   */
  public static DDSetupFlowTracker provideDDSetupFlowTracker(TrackingManager manager) {
    DDSetupFlowTracker tracker = RalvorioExpressModule.INSTANCE.provideDDSetupFlowTracker(manager);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
