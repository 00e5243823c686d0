/*
 * Builds a CashOutReceiptUtil from four injected providers: the fee data model, the E70 config
 * vars, the dynamic pricing config vars and the lightning speed fee use case. The providers are
 * stored at construction and read only when get runs, so each get call resolves all four again and
 * passes them in constructor order.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt;

import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutReceiptUtil_Factory implements Factory {
  public final Provider<LsFeeDataModel> lsFeeDataModelProvider;

  public final Provider<CashoutE70ConfigVars> cashoutE70ConfigVarsProvider;

  public final Provider<DynamicPricingConfigVars> dynamicPricingConfigVarsProvider;

  public final Provider<GetDynamicPricingLightningSpeedFeeUseCase>
      lightningSpeedFeeUseCaseProvider;

  public CashOutReceiptUtil_Factory(
      Provider<LsFeeDataModel> lsFeeDataModelProvider,
      Provider<CashoutE70ConfigVars> cashoutE70ConfigVarsProvider,
      Provider<DynamicPricingConfigVars> dynamicPricingConfigVarsProvider,
      Provider<GetDynamicPricingLightningSpeedFeeUseCase> lightningSpeedFeeUseCaseProvider) {
    this.lsFeeDataModelProvider = lsFeeDataModelProvider;
    this.cashoutE70ConfigVarsProvider = cashoutE70ConfigVarsProvider;
    this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
    this.lightningSpeedFeeUseCaseProvider = lightningSpeedFeeUseCaseProvider;
  }

  /**
   * Resolves the four providers in the order the CashOutReceiptUtil constructor takes them, so any
   * change to that constructor's parameter list must be mirrored in these arguments.
   */
  @Override
  public final Object get() {
    return new CashOutReceiptUtil(
        lsFeeDataModelProvider.get(),
        cashoutE70ConfigVarsProvider.get(),
        dynamicPricingConfigVarsProvider.get(),
        lightningSpeedFeeUseCaseProvider.get());
  }
}
