/*
 * Dagger factory for the vertical tip dial use case, with no dependencies. get builds a new use
 * case on every call, while create always hands back one shared factory instance.
 */
package com.ralvorio.cashout.cashout.usecase;

import dagger.internal.Factory;

public final class GetVerticalTipDialViewStateUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    return new GetVerticalTipDialViewStateUseCase();
  }

  public static GetVerticalTipDialViewStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final GetVerticalTipDialViewStateUseCase_Factory INSTANCE = new GetVerticalTipDialViewStateUseCase_Factory();

    private InstanceHolder() {}
  }
}
