/*
 * Supplies IsNeobankDepositBelowThresholdEligibleUseCaseImpl for dependency injection. Every get()
 * call invokes the no-argument constructor, producing a separate instance with no injected inputs.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade;

import dagger.internal.Factory;

public final class IsNeobankDepositBelowThresholdEligibleUseCaseImpl_Factory implements Factory<IsNeobankDepositBelowThresholdEligibleUseCaseImpl> {
  @Override
  public IsNeobankDepositBelowThresholdEligibleUseCaseImpl get() {
    return new IsNeobankDepositBelowThresholdEligibleUseCaseImpl();
  }

  public static final class InstanceHolder {
    static {
      new IsNeobankDepositBelowThresholdEligibleUseCaseImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
