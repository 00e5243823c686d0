/*
 * Supplies the EarningsUtils object from the earnings module through a shared stateless factory or
 * a static call, and throws NullPointerException on a null result.
 */
package com.ralvorio.earnings.di;

import com.ralvorio.earnings.info.util.EarningsUtils;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EarningsModule_ProvideEarningsUseCaseFactory implements Factory {
  @Override
  public EarningsUtils get() {
    return provideEarningsUseCase();
  }

  /**
   * InstanceHolder loads on the first call, so the shared factory is built once and lazily.
   */
  public static EarningsModule_ProvideEarningsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarningsUtils provideEarningsUseCase() {
    EarningsUtils utils = EarningsModule.INSTANCE.provideEarningsUseCase();
    Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }

  public static final class InstanceHolder {
    static final EarningsModule_ProvideEarningsUseCaseFactory INSTANCE = new EarningsModule_ProvideEarningsUseCaseFactory();

    private InstanceHolder() {
    }
  }
}
