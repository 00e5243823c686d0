/*
 * Dagger factory for GetDynamicPricingLightningSpeedLabelUseCase. It follows the same stateless
 * pattern as the fee use case factory: create() returns one shared instance, and get() forwards to
 * a static method that calls CashOutModule.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory implements Factory {
  @Override
  public GetDynamicPricingLightningSpeedLabelUseCase get() {
    return provideGetDynamicPricingLightningSpeedLabelUseCase();
  }

  public static CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDynamicPricingLightningSpeedLabelUseCase provideGetDynamicPricingLightningSpeedLabelUseCase() {
    GetDynamicPricingLightningSpeedLabelUseCase useCase = CashOutModule.INSTANCE.provideGetDynamicPricingLightningSpeedLabelUseCase();
    // Fails with a NullPointerException if the module yields null. The factory caches nothing, so
    // each get() calls the module again.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily and only once, when create() first touches this holder class.
     */
    static final CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory INSTANCE = new CashOutModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory();

    private InstanceHolder() {
    }
  }
}
