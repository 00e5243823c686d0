/*
 * Dagger factory for CacheJobChangeEntryPointUseCase. It keeps one JobChangeRepository provider,
 * and on each get it resolves the repository and asks JobChangeModule to build the use case from
 * it.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.usecase.CacheJobChangeEntryPointUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideCacheJobChangeEntryPointUseCaseFactory implements Factory<CacheJobChangeEntryPointUseCase> {
    private final Provider<JobChangeRepository> jobChangeRepositoryProvider;

    @Override
    public CacheJobChangeEntryPointUseCase get() {
        // No instance is cached here, so every get resolves the repository provider and calls the
        // module anew.
        return provideCacheJobChangeEntryPointUseCase(this.jobChangeRepositoryProvider.get());
    }

    public JobChangeModule_ProvideCacheJobChangeEntryPointUseCaseFactory(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
    }

    /**
     * Wraps the provider without resolving it; resolution waits until get.
     */
    public static JobChangeModule_ProvideCacheJobChangeEntryPointUseCaseFactory create(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        return new JobChangeModule_ProvideCacheJobChangeEntryPointUseCaseFactory(jobChangeRepositoryProvider);
    }

    public static CacheJobChangeEntryPointUseCase provideCacheJobChangeEntryPointUseCase(JobChangeRepository jobChangeRepository) {
        CacheJobChangeEntryPointUseCase provideCacheJobChangeEntryPointUseCase = JobChangeModule.INSTANCE.provideCacheJobChangeEntryPointUseCase(jobChangeRepository);
        // A null from the module raises NullPointerException here, so consumers never receive a
        // null use case.
        Preconditions.checkNotNullFromProvides(provideCacheJobChangeEntryPointUseCase);
        return provideCacheJobChangeEntryPointUseCase;
    }
}
