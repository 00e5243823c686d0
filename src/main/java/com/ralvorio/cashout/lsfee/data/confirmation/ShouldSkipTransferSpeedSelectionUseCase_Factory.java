/*
 * Dagger factory for ShouldSkipTransferSpeedSelectionUseCase, built from the dynamic pricing
 * config vars and the lightning speed fee use case.
 */
package com.ralvorio.cashout.lsfee.data.confirmation;

import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldSkipTransferSpeedSelectionUseCase_Factory implements Factory {
  public final Provider<DynamicPricingConfigVars> dynamicPricingConfigVarsProvider;

  public final Provider<GetDynamicPricingLightningSpeedFeeUseCase>
      lightningSpeedFeeUseCaseProvider;

  public ShouldSkipTransferSpeedSelectionUseCase_Factory(
      Provider<DynamicPricingConfigVars> dynamicPricingConfigVarsProvider,
      Provider<GetDynamicPricingLightningSpeedFeeUseCase> lightningSpeedFeeUseCaseProvider) {
    this.dynamicPricingConfigVarsProvider = dynamicPricingConfigVarsProvider;
    this.lightningSpeedFeeUseCaseProvider = lightningSpeedFeeUseCaseProvider;
  }

  /**
   * Both providers are resolved on every call, in the order the use case constructor declares
   * them, and handed to a newly created use case; nothing is cached between calls.
   */
  @Override
  public final Object get() {
    return new ShouldSkipTransferSpeedSelectionUseCase(
        dynamicPricingConfigVarsProvider.get(), lightningSpeedFeeUseCaseProvider.get());
  }
}
