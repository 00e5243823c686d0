/*
 * Builds a new LsFeeTransferMethodAnalyticsTracker on every get. create returns the one factory
 * instance in InstanceHolder, which the JVM initialises on first access.
 */
package com.ralvorio.cashout.lsfee;

import dagger.internal.Factory;

public final class LsFeeTransferMethodAnalyticsTracker_Factory implements Factory {
  @Override
  public final Object get() {
    return new LsFeeTransferMethodAnalyticsTracker();
  }

  public static LsFeeTransferMethodAnalyticsTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final LsFeeTransferMethodAnalyticsTracker_Factory INSTANCE = new LsFeeTransferMethodAnalyticsTracker_Factory();

    private InstanceHolder() {}
  }
}
