/*
 * Turns a stored TrackingManager provider into a DirectDepositSetupV2Tracker: get resolves the
 * manager on every call and passes it to the static method, which delegates to the module and
 * checks the result. The factory keeps no tracker, so each get asks the module again.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.DirectDepositSetupV2Tracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a DirectDepositSetupV2Tracker from the injected TrackingManager
 * through RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvideDirectDepositSetupV2TrackerFactory implements Factory<DirectDepositSetupV2Tracker> {
  /**
   * Held unresolved until get runs; neither the constructor nor create calls it.
   */
  private final Provider<TrackingManager> managerProvider;

  @Override
  public DirectDepositSetupV2Tracker get() {
    return provideDirectDepositSetupV2Tracker(managerProvider.get());
  }

  public RalvorioExpressModule_ProvideDirectDepositSetupV2TrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RalvorioExpressModule_ProvideDirectDepositSetupV2TrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvideDirectDepositSetupV2TrackerFactory(managerProvider);
  }

  public static DirectDepositSetupV2Tracker provideDirectDepositSetupV2Tracker(
      TrackingManager manager) {
    DirectDepositSetupV2Tracker tracker = RalvorioExpressModule.INSTANCE.provideDirectDepositSetupV2Tracker(manager);
    // Throws NullPointerException when the module yields null, so callers of get never see a null
    // tracker.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
