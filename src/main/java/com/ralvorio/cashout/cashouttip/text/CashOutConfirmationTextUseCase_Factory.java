/*
 * Dagger factory that makes a new CashOutConfirmationTextUseCase on each get() call, fetching the
 * strings data model from its provider at that moment, so no use case is cached here.
 */
package com.ralvorio.cashout.cashouttip.text;

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutConfirmationTextUseCase_Factory implements Factory<CashOutConfirmationTextUseCase> {
  public final Provider<CashOutSuccessStringsDataModel> dataModelProvider;

  public CashOutConfirmationTextUseCase_Factory(
      Provider<CashOutSuccessStringsDataModel> dataModelProvider) {
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public final CashOutConfirmationTextUseCase get() {
    return new CashOutConfirmationTextUseCase(dataModelProvider.get());
  }
}
