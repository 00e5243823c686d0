/*
 * Supplies the open-fastrack use case by delegating to the shared CashOutModule instance, and
 * fails fast if that provides method returns null.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.OpenFastrackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashOutModule_ProvideOpenFastrackUseCaseFactory implements Factory<OpenFastrackUseCase> {
  @Override
  public OpenFastrackUseCase get() {
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideOpenFastrackUseCase());
  }
}
