/*
 * Supplies CacheJobChangeHomeStateUseCase to the Dagger graph, built by JobChangeModule from the
 * JobChangeRepository that the stored provider yields at get time.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.usecase.CacheJobChangeHomeStateUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideCacheJobChangeHomeStateUseCaseFactory implements Factory<CacheJobChangeHomeStateUseCase> {
    private final Provider<JobChangeRepository> jobChangeRepositoryProvider;

    @Override
    public CacheJobChangeHomeStateUseCase get() {
        // Resolves the repository and rebuilds through the module on every call; this class holds
        // no result between calls.
        return provideCacheJobChangeHomeStateUseCase(this.jobChangeRepositoryProvider.get());
    }

    public JobChangeModule_ProvideCacheJobChangeHomeStateUseCaseFactory(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
    }

    /**
     * Only stores the provider; nothing is fetched from it until get runs.
     */
    public static JobChangeModule_ProvideCacheJobChangeHomeStateUseCaseFactory create(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        return new JobChangeModule_ProvideCacheJobChangeHomeStateUseCaseFactory(jobChangeRepositoryProvider);
    }

    public static CacheJobChangeHomeStateUseCase provideCacheJobChangeHomeStateUseCase(JobChangeRepository jobChangeRepository) {
        CacheJobChangeHomeStateUseCase provideCacheJobChangeHomeStateUseCase = JobChangeModule.INSTANCE.provideCacheJobChangeHomeStateUseCase(jobChangeRepository);
        // Rejects a null from the module with NullPointerException, so the failure shows at
        // injection instead of later.
        Preconditions.checkNotNullFromProvides(provideCacheJobChangeHomeStateUseCase);
        return provideCacheJobChangeHomeStateUseCase;
    }
}
