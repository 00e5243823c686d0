/*
 * Dagger factory for GetDynamicPricingLightningSpeedFeeUseCase. It holds no fields, so a single
 * instance from InstanceHolder serves every create() call, and each get() runs the static provide
 * method against CashOutModule.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory implements Factory {
  @Override
  public GetDynamicPricingLightningSpeedFeeUseCase get() {
    return provideGetDynamicPricingLightningSpeedFeeUseCase();
  }

  public static CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDynamicPricingLightningSpeedFeeUseCase provideGetDynamicPricingLightningSpeedFeeUseCase() {
    GetDynamicPricingLightningSpeedFeeUseCase useCase = CashOutModule.INSTANCE.provideGetDynamicPricingLightningSpeedFeeUseCase();
    // Rejects a null use case with a NullPointerException. Because nothing is stored here,
    // repeated get() calls return whatever the module returns each time.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when the JVM initializes this holder class.
     */
    static final CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory INSTANCE = new CashOutModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory();

    private InstanceHolder() {
    }
  }
}
