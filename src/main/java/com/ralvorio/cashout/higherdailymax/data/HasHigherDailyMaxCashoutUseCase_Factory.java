/*
 * Supplies HasHigherDailyMaxCashoutUseCase instances to Dagger. Each get call builds a new use
 * case from the config vars the held provider returns at that moment.
 */
package com.ralvorio.cashout.higherdailymax.data;

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasHigherDailyMaxCashoutUseCase_Factory implements Factory {
  public final Provider<HigherDailyMaxConfigVars> varsProvider;

  public HasHigherDailyMaxCashoutUseCase_Factory(Provider<HigherDailyMaxConfigVars> varsProvider) {
    this.varsProvider = varsProvider;
  }

  @Override
  public final Object get() {
    return new HasHigherDailyMaxCashoutUseCase(varsProvider.get());
  }
}
