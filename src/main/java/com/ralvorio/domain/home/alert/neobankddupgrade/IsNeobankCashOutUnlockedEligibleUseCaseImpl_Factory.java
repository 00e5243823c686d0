/*
 * Creates IsNeobankCashOutUnlockedEligibleUseCaseImpl without dependencies: get() builds a new
 * instance per call, and create() returns one shared factory.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade;

import dagger.internal.Factory;

public final class IsNeobankCashOutUnlockedEligibleUseCaseImpl_Factory implements Factory<IsNeobankCashOutUnlockedEligibleUseCaseImpl> {
  @Override
  public IsNeobankCashOutUnlockedEligibleUseCaseImpl get() {
    return new IsNeobankCashOutUnlockedEligibleUseCaseImpl();
  }

  public static IsNeobankCashOutUnlockedEligibleUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Built when create() first touches InstanceHolder and the JVM initialises it, so the shared
     * factory is created lazily and only once.
     */
    private static final IsNeobankCashOutUnlockedEligibleUseCaseImpl_Factory INSTANCE = new IsNeobankCashOutUnlockedEligibleUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
