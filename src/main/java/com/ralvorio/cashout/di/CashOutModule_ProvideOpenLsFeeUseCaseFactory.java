/*
 * Builds the open-LS-fee use case by taking a CashOutReceiptUtil from an injected provider and
 * passing it to CashOutModule's provides method.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.data.confirmation.OpenLsFeeUseCase;

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutModule_ProvideOpenLsFeeUseCaseFactory implements Factory<OpenLsFeeUseCase> {
  public final Provider<CashOutReceiptUtil> cashOutReceiptUtilProvider;

  public CashOutModule_ProvideOpenLsFeeUseCaseFactory(Provider<CashOutReceiptUtil> cashOutReceiptUtilProvider) {
    this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
  }

  @Override
  public OpenLsFeeUseCase get() {
    // The util is fetched from the provider on every get(), and a null result from the module
    // throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(CashOutModule.INSTANCE.provideOpenLsFeeUseCase(cashOutReceiptUtilProvider.get()));
  }
}
