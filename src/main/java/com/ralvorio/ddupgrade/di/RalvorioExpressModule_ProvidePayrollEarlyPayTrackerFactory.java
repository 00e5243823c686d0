/*
 * Builds a PayrollEarlyPayTracker on demand: get resolves the TrackingManager and passes it to the
 * static method, which calls the module and verifies the result is not null. Construction only
 * records the provider, so nothing is fetched until get.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a PayrollEarlyPayTracker from the injected TrackingManager through
 * RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvidePayrollEarlyPayTrackerFactory implements Factory<PayrollEarlyPayTracker> {
  private final Provider<TrackingManager> managerProvider;

  @Override
  public PayrollEarlyPayTracker get() {
    return providePayrollEarlyPayTracker(managerProvider.get());
  }

  public RalvorioExpressModule_ProvidePayrollEarlyPayTrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RalvorioExpressModule_ProvidePayrollEarlyPayTrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvidePayrollEarlyPayTrackerFactory(managerProvider);
  }

  /**
   * Works without the provider when a TrackingManager is already available; the null check still
   * applies.
   */
  public static PayrollEarlyPayTracker providePayrollEarlyPayTracker(TrackingManager manager) {
    PayrollEarlyPayTracker tracker = RalvorioExpressModule.INSTANCE.providePayrollEarlyPayTracker(manager);
    // Throws NullPointerException if the module hands back null.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
