/*
 * get fetches a TrackingManager from the provider every time and forwards it to
 * providePayDayExperienceV2Tracker, which asks the module and checks for null. Since only the
 * provider is stored, each get can yield a new tracker unless the module or provider reuses one.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.PayDayExperienceV2Tracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a PayDayExperienceV2Tracker from the injected TrackingManager through
 * RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvidePayDayExperienceV2TrackerFactory implements Factory<PayDayExperienceV2Tracker> {
  private final Provider<TrackingManager> managerProvider;

  @Override
  public PayDayExperienceV2Tracker get() {
    return providePayDayExperienceV2Tracker(managerProvider.get());
  }

  public RalvorioExpressModule_ProvidePayDayExperienceV2TrackerFactory(
      Provider<TrackingManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RalvorioExpressModule_ProvidePayDayExperienceV2TrackerFactory create(
      Provider<TrackingManager> managerProvider) {
    return new RalvorioExpressModule_ProvidePayDayExperienceV2TrackerFactory(managerProvider);
  }

  /**
   * Callers holding a TrackingManager can use this directly instead of going through get.
   */
  public static PayDayExperienceV2Tracker providePayDayExperienceV2Tracker(TrackingManager manager) {
    PayDayExperienceV2Tracker tracker = RalvorioExpressModule.INSTANCE.providePayDayExperienceV2Tracker(manager);
    // NullPointerException here keeps a null tracker from being injected.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
