/*
 * Supplies the dynamic-pricing label use case with no inputs. create() returns the one
 * holder-owned factory, and both get() and the static provide method call
 * LightningSpeedModule.provideGetDynamicPricingLightningSpeedLabelUseCase.
 */
package com.ralvorio.lightningspeed.di;

import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory implements Factory {
    /**
     * Lazily initialized holder: the factory object exists only after create() is first called,
     * and class initialization builds it once.
     */
    public static final class InstanceHolder {
        static final LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory INSTANCE = new LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory();

        private InstanceHolder() {
        }
    }

    public static LightningSpeedModule_ProvideGetDynamicPricingLightningSpeedLabelUseCaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetDynamicPricingLightningSpeedLabelUseCase provideGetDynamicPricingLightningSpeedLabelUseCase() {
        GetDynamicPricingLightningSpeedLabelUseCase provideGetDynamicPricingLightningSpeedLabelUseCase = LightningSpeedModule.INSTANCE.provideGetDynamicPricingLightningSpeedLabelUseCase();
        // A null result stops injection here with an exception.
        Preconditions.checkNotNullFromProvides(provideGetDynamicPricingLightningSpeedLabelUseCase);
        return provideGetDynamicPricingLightningSpeedLabelUseCase;
    }

    @Override
    public GetDynamicPricingLightningSpeedLabelUseCase get() {
        return provideGetDynamicPricingLightningSpeedLabelUseCase();
    }
}
