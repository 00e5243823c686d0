package com.ralvorio.ddupgrade.di;

import com.ralvorio.ddupgrade.tracker.EnterAmountTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds nothing itself. Each get() asks the RalvorioExpressModule singleton again, and this factory
 * caches nothing.
 */
public final class RalvorioExpressModule_ProvideEnterAmountTrackerFactory implements Factory<EnterAmountTracker> {
  @Override
  public EnterAmountTracker get() {
    // A null from the provide method throws NullPointerException here, not later where the tracker
    // is used.
    return Preconditions.checkNotNullFromProvides(RalvorioExpressModule.INSTANCE.provideEnterAmountTracker());
  }
}
