/*
 * Implements OneClickCashOutV3ViewModel.Factory by combining a SavedStateHandle and a
 * OneClickCashOutV3Dto from the caller with five dependencies pulled from
 * OneClickCashOutV3ViewModel_Factory.
 */
package com.ralvorio.cashout.oneclickcashoutv3;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class OneClickCashOutV3ViewModel_Factory_Impl implements OneClickCashOutV3ViewModel.Factory {
  public final OneClickCashOutV3ViewModel_Factory factory;

  public OneClickCashOutV3ViewModel_Factory_Impl(OneClickCashOutV3ViewModel_Factory factory) {
    this.factory = factory;
  }

  /**
   * The caller's two arguments go first in the constructor call, followed by the provided
   * dependencies in field order. Each create call resolves all five providers again and yields a
   * separate view model bound to the given handle and params.
   */
  @Override
  public final OneClickCashOutV3ViewModel create(SavedStateHandle defaultArgs,
      OneClickCashOutV3Dto params) {
    OneClickCashOutV3ViewModel_Factory factory = this.factory;
    return new OneClickCashOutV3ViewModel(defaultArgs, params, (OneClickCashOutV3Repository) factory.repository.get(), (GetDynamicPricingLightningSpeedFeeUseCase) factory.dynamicPricingLightningSpeedFeeUseCase.get(),
        (LowerTipDefaultsConfigVars) factory.lowerTipDefaultsConfigVars.get(), (LoggerManager) factory.loggerManager.get(), (DynamicPricingConfigVars) factory.dynamicPricingConfigVars.get());
  }
}
