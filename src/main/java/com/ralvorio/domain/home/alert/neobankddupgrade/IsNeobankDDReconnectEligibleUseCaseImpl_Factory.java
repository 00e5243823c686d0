/*
 * Supplies IsNeobankDDReconnectEligibleUseCaseImpl for dependency injection. Its get() calls the
 * no-argument constructor, so each call returns a new instance with nothing injected.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade;

import dagger.internal.Factory;

public final class IsNeobankDDReconnectEligibleUseCaseImpl_Factory implements Factory<IsNeobankDDReconnectEligibleUseCaseImpl> {
  @Override
  public IsNeobankDDReconnectEligibleUseCaseImpl get() {
    return new IsNeobankDDReconnectEligibleUseCaseImpl();
  }

  public static final class InstanceHolder {
    static {
      new IsNeobankDDReconnectEligibleUseCaseImpl_Factory();
    }

    private InstanceHolder() {}
  }
}
