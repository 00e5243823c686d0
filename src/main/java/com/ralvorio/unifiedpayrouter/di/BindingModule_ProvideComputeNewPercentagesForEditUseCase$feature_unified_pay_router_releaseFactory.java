/*
 * Dagger factory for ComputeNewPercentagesForEditUseCase that needs no providers. create returns
 * one lazily built shared factory. get delegates to the static provide method, which asks
 * BindingModule.INSTANCE and rejects null.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeNewPercentagesForEditUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BindingModule_ProvideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_releaseFactory implements Factory<ComputeNewPercentagesForEditUseCase> {
    @Override
    public ComputeNewPercentagesForEditUseCase get() {
        return provideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_release();
    }

    public static BindingModule_ProvideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_releaseFactory create(
            ) {
        // Every call yields the same InstanceHolder.INSTANCE.
        return InstanceHolder.INSTANCE;
    }

    public static ComputeNewPercentagesForEditUseCase provideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_release(
            ) {
        ComputeNewPercentagesForEditUseCase useCase = BindingModule.INSTANCE.provideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_release();
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    public static final class InstanceHolder {
        /**
         * Built once, the first time create touches InstanceHolder, by JVM class initialization.
         */
        static final BindingModule_ProvideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_releaseFactory INSTANCE = new BindingModule_ProvideComputeNewPercentagesForEditUseCase$feature_unified_pay_router_releaseFactory();

        private InstanceHolder() {}
    }
}
