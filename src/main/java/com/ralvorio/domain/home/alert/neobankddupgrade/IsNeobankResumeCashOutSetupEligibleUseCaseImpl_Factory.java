/*
 * Supplies IsNeobankResumeCashOutSetupEligibleUseCaseImpl for dependency injection. Each get()
 * calls its no-argument constructor and hands back a new, independent instance.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade;

import dagger.internal.Factory;

public final class IsNeobankResumeCashOutSetupEligibleUseCaseImpl_Factory implements Factory<IsNeobankResumeCashOutSetupEligibleUseCaseImpl> {
  @Override
  public IsNeobankResumeCashOutSetupEligibleUseCaseImpl get() {
    return new IsNeobankResumeCashOutSetupEligibleUseCaseImpl();
  }

  public static final class InstanceHolder {
    static {
      new IsNeobankResumeCashOutSetupEligibleUseCaseImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
