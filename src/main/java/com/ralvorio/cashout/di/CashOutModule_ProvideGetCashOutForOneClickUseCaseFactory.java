/*
 * Delegates straight to CashOutModule.INSTANCE for GetCashOutForOneClickUseCase with no key
 * switch; checkNotNullFromProvides turns a null result into NullPointerException.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.oneclickcashout.GetCashOutForOneClickUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutModule_ProvideGetCashOutForOneClickUseCaseFactory implements Factory<GetCashOutForOneClickUseCase> {
  @Override
  public GetCashOutForOneClickUseCase get() {
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideGetCashOutForOneClickUseCase());
  }

}
