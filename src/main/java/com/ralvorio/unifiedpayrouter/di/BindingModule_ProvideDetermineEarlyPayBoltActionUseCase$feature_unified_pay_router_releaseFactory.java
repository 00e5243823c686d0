/*
 * Dependency-free Dagger factory for DetermineEarlyPayBoltActionUseCase. A single shared factory
 * comes from InstanceHolder through create. Each get fetches the use case from
 * BindingModule.INSTANCE and throws if it is null.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.DetermineEarlyPayBoltActionUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BindingModule_ProvideDetermineEarlyPayBoltActionUseCase$feature_unified_pay_router_releaseFactory implements Factory<DetermineEarlyPayBoltActionUseCase> {
    @Override
    public DetermineEarlyPayBoltActionUseCase get() {
        return provideDetermineEarlyPayBoltActionUseCase$feature_unified_pay_router_release();
    }

    public static BindingModule_ProvideDetermineEarlyPayBoltActionUseCase$feature_unified_pay_router_releaseFactory create(
            ) {
        // No arguments are captured, so one shared factory serves every caller.
        return InstanceHolder.INSTANCE;
    }

    public static DetermineEarlyPayBoltActionUseCase provideDetermineEarlyPayBoltActionUseCase$feature_unified_pay_router_release(
            ) {
        DetermineEarlyPayBoltActionUseCase useCase = BindingModule.INSTANCE.provideDetermineEarlyPayBoltActionUseCase$feature_unified_pay_router_release();
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    public static final class InstanceHolder {
        /**
         * Initialized once, on first access through create, by JVM class initialization.
         */
        static final BindingModule_ProvideDetermineEarlyPayBoltActionUseCase$feature_unified_pay_router_releaseFactory INSTANCE = new BindingModule_ProvideDetermineEarlyPayBoltActionUseCase$feature_unified_pay_router_releaseFactory();

        private InstanceHolder() {}
    }
}
