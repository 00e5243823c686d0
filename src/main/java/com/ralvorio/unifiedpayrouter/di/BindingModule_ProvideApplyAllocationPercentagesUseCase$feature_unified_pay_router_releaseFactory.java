/*
 * Dagger factory for ApplyAllocationPercentagesUseCase with no dependencies. create always returns
 * the one shared instance held in InstanceHolder. Each get call asks BindingModule.INSTANCE for a
 * use case and null-checks it.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BindingModule_ProvideApplyAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory implements Factory<ApplyAllocationPercentagesUseCase> {
    @Override
    public ApplyAllocationPercentagesUseCase get() {
        return provideApplyAllocationPercentagesUseCase$feature_unified_pay_router_release();
    }

    public static BindingModule_ProvideApplyAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static ApplyAllocationPercentagesUseCase provideApplyAllocationPercentagesUseCase$feature_unified_pay_router_release(
            ) {
        ApplyAllocationPercentagesUseCase useCase = BindingModule.INSTANCE.provideApplyAllocationPercentagesUseCase$feature_unified_pay_router_release();
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE only when InstanceHolder is first accessed, which
     * happens in create. Class initialization runs once even under concurrent first access, with
     * no explicit locking.
     */
    public static final class InstanceHolder {
        static final BindingModule_ProvideApplyAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory INSTANCE = new BindingModule_ProvideApplyAllocationPercentagesUseCase$feature_unified_pay_router_releaseFactory();

        private InstanceHolder() {}
    }
}
