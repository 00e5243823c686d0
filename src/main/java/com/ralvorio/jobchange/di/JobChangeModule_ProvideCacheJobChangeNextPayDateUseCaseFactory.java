/*
 * Dagger factory that turns a JobChangeRepository provider into a CacheJobChangeNextPayDateUseCase
 * by delegating construction to JobChangeModule. create wraps the provider, and get resolves it
 * and calls the static provide method.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.usecase.CacheJobChangeNextPayDateUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideCacheJobChangeNextPayDateUseCaseFactory implements Factory<CacheJobChangeNextPayDateUseCase> {
    private final Provider<JobChangeRepository> jobChangeRepositoryProvider;

    @Override
    public CacheJobChangeNextPayDateUseCase get() {
        // Each call fetches the repository anew and asks the module again, since nothing is cached
        // in this class.
        return provideCacheJobChangeNextPayDateUseCase(this.jobChangeRepositoryProvider.get());
    }

    public JobChangeModule_ProvideCacheJobChangeNextPayDateUseCaseFactory(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
    }

    public static JobChangeModule_ProvideCacheJobChangeNextPayDateUseCaseFactory create(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        return new JobChangeModule_ProvideCacheJobChangeNextPayDateUseCaseFactory(jobChangeRepositoryProvider);
    }

    /**
     * Static so generated component code can build the use case from an already resolved
     * repository without a factory instance.
     */
    public static CacheJobChangeNextPayDateUseCase provideCacheJobChangeNextPayDateUseCase(JobChangeRepository jobChangeRepository) {
        CacheJobChangeNextPayDateUseCase provideCacheJobChangeNextPayDateUseCase = JobChangeModule.INSTANCE.provideCacheJobChangeNextPayDateUseCase(jobChangeRepository);
        // Throws NullPointerException when the module yields null.
        Preconditions.checkNotNullFromProvides(provideCacheJobChangeNextPayDateUseCase);
        return provideCacheJobChangeNextPayDateUseCase;
    }
}
