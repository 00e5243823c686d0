/*
 * Dagger factory for OnboardingProgressConfigVarsImpl, which takes no dependencies, so get()
 * simply constructs a fresh instance on each call.
 */
package com.ralvorio.data.onboarding.onboardingprogress;

import dagger.internal.Factory;

public final class OnboardingProgressConfigVarsImpl_Factory implements Factory<OnboardingProgressConfigVarsImpl> {
  @Override
  public OnboardingProgressConfigVarsImpl get() {
    return new OnboardingProgressConfigVarsImpl();
  }

  public static final class InstanceHolder {
    static {
      new OnboardingProgressConfigVarsImpl_Factory();
    }

    private InstanceHolder() {
    }
  }
}
