/*
 * Gives Dagger the dynamic-pricing fee use case by delegating to LightningSpeedModule. One factory
 * object is shared across all injection sites because it holds no providers. get() and the static
 * method take the same path, so either one yields whatever the module returns.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory implements Factory {
    public static final class InstanceHolder {
        static final LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory INSTANCE = new LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory();

        private InstanceHolder() {
        }
    }

    public static LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedFeeUseCaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetDynamicPricingLightningSpeedFeeUseCase provideGetDynamicPricingLightningSpeedFeeUseCase() {
        GetDynamicPricingLightningSpeedFeeUseCase provideGetDynamicPricingLightningSpeedFeeUseCase = LightningSpeedModule.INSTANCE.provideGetDynamicPricingLightningSpeedFeeUseCase();
        // checkNotNullFromProvides throws if the module returns null, so injection sites never
        // receive a null use case.
        Preconditions.checkNotNullFromProvides(provideGetDynamicPricingLightningSpeedFeeUseCase);
        return provideGetDynamicPricingLightningSpeedFeeUseCase;
    }

    @Override
    public GetDynamicPricingLightningSpeedFeeUseCase get() {
        return provideGetDynamicPricingLightningSpeedFeeUseCase();
    }
}
