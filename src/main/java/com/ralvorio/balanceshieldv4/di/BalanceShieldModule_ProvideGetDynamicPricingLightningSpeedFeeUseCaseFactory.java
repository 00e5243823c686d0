/*
 * Supplies GetDynamicPricingLightningSpeedFeeUseCase, which has no dependencies. create() returns
 * one shared factory, and each get() calls the module's no-argument provider method and rejects
 * null.
 */
package com.ralvorio.balanceshieldv4.di;

import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BalanceShieldModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory implements Factory<GetDynamicPricingLightningSpeedFeeUseCase> {
  @Override
  public GetDynamicPricingLightningSpeedFeeUseCase get() {
    // Nothing is cached here, so whether repeated calls return the same use case is decided by the
    // module method and any scoping around this factory.
    return provideGetDynamicPricingLightningSpeedFeeUseCase();
  }

  public static BalanceShieldModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static GetDynamicPricingLightningSpeedFeeUseCase provideGetDynamicPricingLightningSpeedFeeUseCase(
      ) {
    GetDynamicPricingLightningSpeedFeeUseCase useCase = BalanceShieldModule.INSTANCE.provideGetDynamicPricingLightningSpeedFeeUseCase();
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  /**
   * Holds the shared instance so it is built lazily on the first create() call, with thread-safe
   * initialisation from the JVM.
   */
  public static final class InstanceHolder {
    static final BalanceShieldModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory INSTANCE = new BalanceShieldModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory();

    private InstanceHolder() {}
  }
}
