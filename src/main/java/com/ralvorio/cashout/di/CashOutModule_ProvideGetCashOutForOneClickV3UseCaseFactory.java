/*
 * Returns CashOutModule.INSTANCE's GetCashOutForOneClickV3UseCase without any key switch, and
 * throws NullPointerException if the module returns null.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.onclickcashoutv3.GetCashOutForOneClickV3UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutModule_ProvideGetCashOutForOneClickV3UseCaseFactory implements Factory<GetCashOutForOneClickV3UseCase> {
  @Override
  public GetCashOutForOneClickV3UseCase get() {
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideGetCashOutForOneClickV3UseCase());
  }

}
