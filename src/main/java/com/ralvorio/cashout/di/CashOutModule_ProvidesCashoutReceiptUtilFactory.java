/*
 * Dagger factory that builds a CashOutReceiptUtil from four dependencies. Unlike the stateless
 * factories, it stores one Provider per dependency, so create() returns a new factory each time.
 * get() pulls every dependency from its provider and passes them to the static method, which calls
 * CashOutModule and rejects a null result.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutModule_ProvidesCashoutReceiptUtilFactory implements Factory {
  /**
   * These Provider fields are raw. The casts in get() restore the types, so a provider bound to
   * the wrong type fails there with a ClassCastException.
   */
  private final Provider lsFeeDataModelProvider;
  private final Provider cashoutE70ConfigVarsProvider;
  private final Provider dynamicPricingConfigVarsProvider;
  private final Provider getDynamicPricingLightningSpeedFeeUseCaseProvider;

  @Override
  public CashOutReceiptUtil get() {
    // Every get() asks all four providers again, in argument order. Whether the receipt util
    // receives fresh or shared dependencies therefore depends on how those providers were bound.
    return providesCashoutReceiptUtil((LsFeeDataModel) lsFeeDataModelProvider.get(),
        (CashoutE70ConfigVars) cashoutE70ConfigVarsProvider.get(),
        (DynamicPricingConfigVars) dynamicPricingConfigVarsProvider.get(),
        (GetDynamicPricingLightningSpeedFeeUseCase) getDynamicPricingLightningSpeedFeeUseCaseProvider.get());
  }

  public CashOutModule_ProvidesCashoutReceiptUtilFactory(Provider lsFeeDataModelProvider,
      Provider cashoutE70ConfigVarsProvider, Provider dynamicPricingConfigVarsProvider,
      Provider getDynamicPricingLightningSpeedFeeUseCaseProvider) {
    this.lsFeeDataModelProvider = lsFeeDataModelProvider;
    this.cashoutE70ConfigVarsProvider = cashoutE70ConfigVarsProvider;
    this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
    this.getDynamicPricingLightningSpeedFeeUseCaseProvider = getDynamicPricingLightningSpeedFeeUseCaseProvider;
  }

  public static CashOutModule_ProvidesCashoutReceiptUtilFactory create(Provider lsFeeDataModelProvider,
      Provider cashoutE70ConfigVarsProvider, Provider dynamicPricingConfigVarsProvider,
      Provider getDynamicPricingLightningSpeedFeeUseCaseProvider) {
    return new CashOutModule_ProvidesCashoutReceiptUtilFactory(lsFeeDataModelProvider, cashoutE70ConfigVarsProvider,
        dynamicPricingConfigVarsProvider, getDynamicPricingLightningSpeedFeeUseCaseProvider);
  }

  /**
   * Can also be called directly with dependencies that are already resolved, skipping the
   * providers. The null check on the result still applies.
   */
  public static CashOutReceiptUtil providesCashoutReceiptUtil(
      LsFeeDataModel lsFeeDataModel, CashoutE70ConfigVars cashoutE70ConfigVars,
      DynamicPricingConfigVars dynamicPricingConfigVars,
      GetDynamicPricingLightningSpeedFeeUseCase getDynamicPricingLightningSpeedFeeUseCase) {
    CashOutReceiptUtil util = CashOutModule.INSTANCE.providesCashoutReceiptUtil(lsFeeDataModel, cashoutE70ConfigVars,
        dynamicPricingConfigVars, getDynamicPricingLightningSpeedFeeUseCase);
    Preconditions.checkNotNullFromProvides(util);
    return util;
  }
}
