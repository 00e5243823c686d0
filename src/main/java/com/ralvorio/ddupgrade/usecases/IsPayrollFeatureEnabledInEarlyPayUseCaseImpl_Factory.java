/*
 * Supplies IsPayrollFeatureEnabledInEarlyPayUseCaseImpl, which takes no dependencies. One shared
 * factory serves all callers through create(), while get() still makes a new use case each time.
 */
package com.ralvorio.ddupgrade.usecases;

import dagger.internal.Factory;

public final class IsPayrollFeatureEnabledInEarlyPayUseCaseImpl_Factory implements Factory<IsPayrollFeatureEnabledInEarlyPayUseCaseImpl> {
  public static IsPayrollFeatureEnabledInEarlyPayUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public IsPayrollFeatureEnabledInEarlyPayUseCaseImpl get() {
    return new IsPayrollFeatureEnabledInEarlyPayUseCaseImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first access to the holder.
     */
    public static final IsPayrollFeatureEnabledInEarlyPayUseCaseImpl_Factory INSTANCE = new IsPayrollFeatureEnabledInEarlyPayUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
