/*
 * Supplies IsNeobankDDUpgradeEligibleUseCaseImpl for dependency injection. Each get() runs the
 * no-argument constructor and returns a fresh instance that receives no dependencies.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade;

import dagger.internal.Factory;

public final class IsNeobankDDUpgradeEligibleUseCaseImpl_Factory implements Factory<IsNeobankDDUpgradeEligibleUseCaseImpl> {
  @Override
  public IsNeobankDDUpgradeEligibleUseCaseImpl get() {
    return new IsNeobankDDUpgradeEligibleUseCaseImpl();
  }

  public static final class InstanceHolder {
    static {
      new IsNeobankDDUpgradeEligibleUseCaseImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
