/*
 * Dagger factory that produces FinalizeJobChangeUseCase from a JobChangeRepository and an
 * AppEventRepository through JobChangeModule. create stores the two providers, and get resolves
 * them and delegates to the static provide method.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.usecase.FinalizeJobChangeUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideFinalizeJobChangeUseCaseFactory implements Factory<FinalizeJobChangeUseCase> {
    private final Provider<JobChangeRepository> jobChangeRepositoryProvider;
    private final Provider<AppEventRepository> appEventRepositoryProvider;

    @Override
    public FinalizeJobChangeUseCase get() {
        // Repository providers are resolved in declaration order on each call. No instance is held
        // here, so repeated calls to get call the module again.
        return provideFinalizeJobChangeUseCase(this.jobChangeRepositoryProvider.get(), this.appEventRepositoryProvider.get());
    }

    public JobChangeModule_ProvideFinalizeJobChangeUseCaseFactory(Provider<JobChangeRepository> jobChangeRepositoryProvider, Provider<AppEventRepository> appEventRepositoryProvider) {
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
    }

    /**
     * Stores the providers only; neither is resolved until get.
     */
    public static JobChangeModule_ProvideFinalizeJobChangeUseCaseFactory create(Provider<JobChangeRepository> jobChangeRepositoryProvider, Provider<AppEventRepository> appEventRepositoryProvider) {
        return new JobChangeModule_ProvideFinalizeJobChangeUseCaseFactory(jobChangeRepositoryProvider, appEventRepositoryProvider);
    }

    /**
     * Static so callers with already resolved repositories can skip the provider step.
     */
    public static FinalizeJobChangeUseCase provideFinalizeJobChangeUseCase(JobChangeRepository jobChangeRepository, AppEventRepository appEventRepository) {
        FinalizeJobChangeUseCase provideFinalizeJobChangeUseCase = JobChangeModule.INSTANCE.provideFinalizeJobChangeUseCase(jobChangeRepository, appEventRepository);
        // Throws NullPointerException if the module returns null, which keeps a null use case out
        // of injected classes.
        Preconditions.checkNotNullFromProvides(provideFinalizeJobChangeUseCase);
        return provideFinalizeJobChangeUseCase;
    }
}
