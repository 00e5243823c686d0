/*
 * Dagger factory for ExcludeExperimentForLsFeeUseCase with no dependencies; create hands out a
 * single factory from InstanceHolder, initialized on first use, and get returns a new use case
 * every time.
 */
package com.ralvorio.cashout.lsfee.data.confirmation;

import dagger.internal.Factory;

public final class ExcludeExperimentForLsFeeUseCase_Factory implements Factory {
  public static ExcludeExperimentForLsFeeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ExcludeExperimentForLsFeeUseCase();
  }

  public static final class InstanceHolder {
    public static final ExcludeExperimentForLsFeeUseCase_Factory INSTANCE = new ExcludeExperimentForLsFeeUseCase_Factory();

    private InstanceHolder() {}
  }
}
