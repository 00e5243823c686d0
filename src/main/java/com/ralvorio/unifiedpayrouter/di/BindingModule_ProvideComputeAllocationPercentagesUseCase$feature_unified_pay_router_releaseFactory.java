/*
 * Provides ComputeAllocationPercentagesUseCase without any inputs. create hands out the single
 * factory stored in InstanceHolder. get forwards to the static provide method, which takes the use
 * case from BindingModule.INSTANCE and throws on null.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BindingModule_ProvideComputeAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory implements Factory<ComputeAllocationPercentagesUseCase> {
    @Override
    public ComputeAllocationPercentagesUseCase get() {
        return provideComputeAllocationPercentagesUseCase$feature_unified_pay_router_release();
    }

    public static BindingModule_ProvideComputeAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory create(
            ) {
        // Returns the same object on every call, so no new factory is allocated.
        return InstanceHolder.INSTANCE;
    }

    public static ComputeAllocationPercentagesUseCase provideComputeAllocationPercentagesUseCase$feature_unified_pay_router_release(
            ) {
        ComputeAllocationPercentagesUseCase useCase = BindingModule.INSTANCE.provideComputeAllocationPercentagesUseCase$feature_unified_pay_router_release();
        // Guards against a null from the module, so consumers of get can rely on a non-null
        // result.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    public static final class InstanceHolder {
        static final BindingModule_ProvideComputeAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory INSTANCE = new BindingModule_ProvideComputeAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory();

        private InstanceHolder() {}
    }
}
