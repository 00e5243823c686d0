/*
 * Supplies a BatchUpdateFlowsUseCase built around a UnifiedPayRouterRepo. get fetches the repo
 * from its provider at call time and passes it to BindingModule.INSTANCE.
 * Preconditions.checkNotNullFromProvides throws if the module returns null.
 */
package com.ralvorio.unifiedpayrouter.di;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase;
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BindingModule_ProvideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseFactory implements Factory<BatchUpdateFlowsUseCase> {
    /**
     * Read lazily inside get rather than at construction, so building this factory does not obtain
     * the repo.
     */
    private final Provider<UnifiedPayRouterRepo> repoProvider;

    public BindingModule_ProvideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseFactory(
            Provider<UnifiedPayRouterRepo> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public BatchUpdateFlowsUseCase get() {
        return provideBatchUpdateFlowsUseCase$feature_unified_pay_router_release(repoProvider.get());
    }

    public static BindingModule_ProvideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseFactory create(
            Provider<UnifiedPayRouterRepo> repoProvider) {
        // Unlike the dependency-free factories here, each create call makes a new factory, because
        // it has to capture the given provider.
        return new BindingModule_ProvideBatchUpdateFlowsUseCase$feature_unified_pay_router_releaseFactory(repoProvider);
    }

    public static BatchUpdateFlowsUseCase provideBatchUpdateFlowsUseCase$feature_unified_pay_router_release(
            UnifiedPayRouterRepo repo) {
        BatchUpdateFlowsUseCase useCase = BindingModule.INSTANCE.provideBatchUpdateFlowsUseCase$feature_unified_pay_router_release(repo);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
