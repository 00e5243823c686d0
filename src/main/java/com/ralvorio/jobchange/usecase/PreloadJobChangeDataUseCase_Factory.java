/*
 * Builds a PreloadJobChangeDataUseCase for Dagger from a JobChangeRepository and a
 * FetchUncollectedCashOutUseCase. The use case dependency is itself resolved through a provider,
 * just like the repository.
 */
package com.ralvorio.jobchange.usecase;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreloadJobChangeDataUseCase_Factory implements Factory{
    public final Provider jobChangeRepositoryProvider;
    public final Provider fetchUncollectedCashOutUseCaseProvider;
public PreloadJobChangeDataUseCase_Factory(Provider jobChangeRepositoryProvider, Provider fetchUncollectedCashOutUseCaseProvider) {
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
        this.fetchUncollectedCashOutUseCaseProvider = fetchUncollectedCashOutUseCaseProvider;
    }
    @Override
    public final Object get(){
        // Each get() asks both providers before constructing a new instance, so this factory never
        // holds a repository or use case itself.
        JobChangeRepository jobChangeRepository = (JobChangeRepository)this.jobChangeRepositoryProvider.get();
        FetchUncollectedCashOutUseCase fetchUncollectedCashOutUseCase = (FetchUncollectedCashOutUseCase)this.fetchUncollectedCashOutUseCaseProvider.get();
        return new PreloadJobChangeDataUseCase(jobChangeRepository, fetchUncollectedCashOutUseCase);
    }

}
