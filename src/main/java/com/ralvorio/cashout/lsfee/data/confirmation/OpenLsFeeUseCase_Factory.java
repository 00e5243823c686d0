/*
 * Dagger factory for OpenLsFeeUseCase, whose only dependency is a CashOutReceiptUtil; the provider
 * is kept and resolved only inside get, once for each use case built.
 */
package com.ralvorio.cashout.lsfee.data.confirmation;

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenLsFeeUseCase_Factory implements Factory {
  public final Provider<CashOutReceiptUtil> cashOutReceiptUtilProvider;

  public OpenLsFeeUseCase_Factory(Provider<CashOutReceiptUtil> cashOutReceiptUtilProvider) {
    this.cashOutReceiptUtilProvider = cashOutReceiptUtilProvider;
  }

  @Override
  public final Object get() {
    return new OpenLsFeeUseCase(cashOutReceiptUtilProvider.get());
  }
}
