/*
 * get builds a new LsFeeTipWheelConfirmationAnalyticsTracker with no dependencies. create always
 * returns the single factory instance held in InstanceHolder, which the JVM creates the first time
 * it is accessed.
 */
package com.ralvorio.cashout.lsfee;

import dagger.internal.Factory;

public final class LsFeeTipWheelConfirmationAnalyticsTracker_Factory implements Factory {
  @Override
  public final Object get() {
    return new LsFeeTipWheelConfirmationAnalyticsTracker();
  }

  public static LsFeeTipWheelConfirmationAnalyticsTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final LsFeeTipWheelConfirmationAnalyticsTracker_Factory INSTANCE = new LsFeeTipWheelConfirmationAnalyticsTracker_Factory();

    private InstanceHolder() {}
  }
}
