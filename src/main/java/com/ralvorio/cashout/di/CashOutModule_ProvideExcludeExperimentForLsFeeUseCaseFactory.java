/*
 * Provides ExcludeExperimentForLsFeeUseCase straight from CashOutModule.INSTANCE with no key
 * switch, so get() never returns null; a null from the module throws NullPointerException.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutModule_ProvideExcludeExperimentForLsFeeUseCaseFactory implements Factory<ExcludeExperimentForLsFeeUseCase> {
  @Override
  public ExcludeExperimentForLsFeeUseCase get() {
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideExcludeExperimentForLsFeeUseCase());
  }

}
