/*
 * Holds the four injected providers that CashOutViewModel_Factory_Impl reads to build each
 * CashOutViewModel. The values are stored once and only resolved when a view model is created, in
 * the same order they are later passed to the constructor.
 */
package com.ralvorio.cashout.cashout.ui;

import com.ralvorio.cashout.cashout.data.CashOutDataModel;
import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;

import javax.inject.Provider;

public final class CashOutViewModel_Factory {
  public final Provider<CashOutDataModel> cashOutDataModelProvider;

  public final Provider<BankedEWAConfigVars> bankedEWAConfigVarsProvider;

  public final Provider<CashoutE32ConfigVars> cashoutE32ConfigVarsProvider;

  /**
   * Supplies the use case handed to each view model as its last constructor argument.
   */
  public final Provider<HasHigherDailyMaxCashoutUseCase> hasHigherDailyMaxCashoutUseCaseProvider;

  public CashOutViewModel_Factory(Provider<CashOutDataModel> cashOutDataModelProvider,
      Provider<BankedEWAConfigVars> bankedEWAConfigVarsProvider,
      Provider<CashoutE32ConfigVars> cashoutE32ConfigVarsProvider,
      Provider<HasHigherDailyMaxCashoutUseCase> hasHigherDailyMaxCashoutUseCaseProvider) {
    this.cashOutDataModelProvider = cashOutDataModelProvider;
    this.bankedEWAConfigVarsProvider = bankedEWAConfigVarsProvider;
    this.cashoutE32ConfigVarsProvider = cashoutE32ConfigVarsProvider;
    this.hasHigherDailyMaxCashoutUseCaseProvider = hasHigherDailyMaxCashoutUseCaseProvider;
  }
}
