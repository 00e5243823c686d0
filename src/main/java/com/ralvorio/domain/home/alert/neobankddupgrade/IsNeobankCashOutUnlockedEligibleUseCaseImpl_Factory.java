package com.ralvorio.domain.home.alert.neobankddupgrade;

import dagger.internal.Factory;

/**
 * Takes no dependencies. Every get() call returns a new
 * IsNeobankCashOutUnlockedEligibleUseCaseImpl rather than a shared one.
 */
public final class IsNeobankCashOutUnlockedEligibleUseCaseImpl_Factory implements Factory<IsNeobankCashOutUnlockedEligibleUseCaseImpl> {
  @Override
  public IsNeobankCashOutUnlockedEligibleUseCaseImpl get() {
    return new IsNeobankCashOutUnlockedEligibleUseCaseImpl();
  }

  public static final class InstanceHolder {
    static {
      new IsNeobankCashOutUnlockedEligibleUseCaseImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
