/*
 * Dagger factory for ValidateAmountUseCaseImpl, which takes no dependencies; create returns one
 * shared factory held in a nested class, while each get call returns a newly built use case.
 */
package com.ralvorio.savingsv2.enterjaramount.domain.usecase;

import dagger.internal.Factory;

public final class ValidateAmountUseCaseImpl_Factory implements Factory<ValidateAmountUseCaseImpl> {
  @Override
  public ValidateAmountUseCaseImpl get() {
    return new ValidateAmountUseCaseImpl();
  }

  public static ValidateAmountUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ValidateAmountUseCaseImpl_Factory INSTANCE = new ValidateAmountUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
