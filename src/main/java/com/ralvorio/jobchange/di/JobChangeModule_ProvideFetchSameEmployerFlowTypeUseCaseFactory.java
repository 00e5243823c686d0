/*
 * Dagger factory that supplies OnSameEmployerFlowSelectedRoutingUseCase, built by JobChangeModule
 * from a HomeRepository and a CheckJobChangeFeatureVariantUseCase. The graph first calls create to
 * store the two providers. get then resolves both and passes them to the static provide method,
 * which anyone holding resolved instances can also call directly.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase;
import com.ralvorio.jobchange.usecase.routing.OnSameEmployerFlowSelectedRoutingUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideFetchSameEmployerFlowTypeUseCaseFactory implements Factory<OnSameEmployerFlowSelectedRoutingUseCase> {
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<CheckJobChangeFeatureVariantUseCase> checkJobChangeFeatureVariantUseCaseProvider;

    @Override
    public OnSameEmployerFlowSelectedRoutingUseCase get() {
        // The home repository is resolved before the feature variant use case, and both are
        // fetched again on every get because this class keeps no result.
        return provideFetchSameEmployerFlowTypeUseCase(this.homeRepositoryProvider.get(), this.checkJobChangeFeatureVariantUseCaseProvider.get());
    }

    public JobChangeModule_ProvideFetchSameEmployerFlowTypeUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider, Provider<CheckJobChangeFeatureVariantUseCase> checkJobChangeFeatureVariantUseCaseProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.checkJobChangeFeatureVariantUseCaseProvider = checkJobChangeFeatureVariantUseCaseProvider;
    }

    public static JobChangeModule_ProvideFetchSameEmployerFlowTypeUseCaseFactory create(Provider<HomeRepository> homeRepositoryProvider, Provider<CheckJobChangeFeatureVariantUseCase> checkJobChangeFeatureVariantUseCaseProvider) {
        return new JobChangeModule_ProvideFetchSameEmployerFlowTypeUseCaseFactory(homeRepositoryProvider, checkJobChangeFeatureVariantUseCaseProvider);
    }

    /**
     * The name mirrors JobChangeModule's provider method, which it calls on the module's singleton
     * INSTANCE.
     */
    public static OnSameEmployerFlowSelectedRoutingUseCase provideFetchSameEmployerFlowTypeUseCase(HomeRepository homeRepository, CheckJobChangeFeatureVariantUseCase checkJobChangeFeatureVariantUseCase) {
        OnSameEmployerFlowSelectedRoutingUseCase provideFetchSameEmployerFlowTypeUseCase = JobChangeModule.INSTANCE.provideFetchSameEmployerFlowTypeUseCase(homeRepository, checkJobChangeFeatureVariantUseCase);
        // A null from the module throws NullPointerException here rather than reaching the
        // injected class.
        Preconditions.checkNotNullFromProvides(provideFetchSameEmployerFlowTypeUseCase);
        return provideFetchSameEmployerFlowTypeUseCase;
    }
}
