package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.SelectAmountTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds nothing itself. Each get() asks the RalvorioExpressModule singleton again, and this factory
 * caches nothing.
 */
public final class RalvorioExpressModule_ProvideSelectAmountTrackerFactory implements Factory<SelectAmountTracker> {
  /**
   * This field is never assigned in this class, so it reads 0 unless other code sets it.
   */
  public static int $stable;

  @Override
  public SelectAmountTracker get() {
    // A null from the provide method throws NullPointerException here, not later where the tracker
    // is used.
    return Preconditions.checkNotNullFromProvides(RalvorioExpressModule.INSTANCE.provideSelectAmountTracker());
  }
}
