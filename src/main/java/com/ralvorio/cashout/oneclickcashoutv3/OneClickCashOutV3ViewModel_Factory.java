/*
 * Holds the five providers that OneClickCashOutV3ViewModel_Factory_Impl needs: the V3 repository,
 * a dynamic-pricing lightning-speed fee use case, two config-var objects and a logger manager. It
 * has no get method, since each view model also needs creation-time arguments.
 */
package com.ralvorio.cashout.oneclickcashoutv3;

import dagger.internal.Provider;

public final class OneClickCashOutV3ViewModel_Factory {
  public final Provider repository;
  public final Provider dynamicPricingLightningSpeedFeeUseCase;
  public final Provider lowerTipDefaultsConfigVars;
  public final Provider loggerManager;
  public final Provider dynamicPricingConfigVars;

  public OneClickCashOutV3ViewModel_Factory(Provider repository, Provider dynamicPricingLightningSpeedFeeUseCase,
      Provider lowerTipDefaultsConfigVars,
      Provider loggerManager, Provider dynamicPricingConfigVars) {
    this.repository = repository;
    this.dynamicPricingLightningSpeedFeeUseCase = dynamicPricingLightningSpeedFeeUseCase;
    this.lowerTipDefaultsConfigVars = lowerTipDefaultsConfigVars;
    this.loggerManager = loggerManager;
    this.dynamicPricingConfigVars = dynamicPricingConfigVars;
  }
}
