/*
 * Dagger factory that returns a new GetDynamicPricingLightningSpeedFeeUseCase on every get(),
 * while one shared factory sits in InstanceHolder.
 */
package com.landemex.features.cashouttip.di;

import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;

import dagger.internal.Factory;

public final class AppCashOutModule_GetDynamicPricingLightningSpeedFeeUseCaseFactory implements Factory {
    public AppCashOutModule_GetDynamicPricingLightningSpeedFeeUseCaseFactory() {
    }

    @Override
    public final Object get() {
        AppCashOutModule.INSTANCE.getClass();
        return new GetDynamicPricingLightningSpeedFeeUseCase();
    }

    public static final class InstanceHolder {
        /**
         * The JVM creates this on first access to InstanceHolder, and that class initialisation
         * needs no explicit locking.
         */
        public static final AppCashOutModule_GetDynamicPricingLightningSpeedFeeUseCaseFactory INSTANCE = new AppCashOutModule_GetDynamicPricingLightningSpeedFeeUseCaseFactory();

        private InstanceHolder() {
        }
    }
}
