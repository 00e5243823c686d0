/*
 * Supplies OnNewBankConnectionSuccessRoutingUseCase to the Dagger graph by resolving a
 * JobChangeRepository and handing it to JobChangeModule. The factory is built once via create and
 * asked for the use case via get.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.usecase.routing.OnNewBankConnectionSuccessRoutingUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideNewBankConnectionSuccessRoutingUseCaseFactory implements Factory<OnNewBankConnectionSuccessRoutingUseCase> {
    private final Provider<JobChangeRepository> jobChangeRepositoryProvider;

    @Override
    public OnNewBankConnectionSuccessRoutingUseCase get() {
        // No caching: each call fetches the repository and calls the module again.
        return provideNewBankConnectionSuccessRoutingUseCase(this.jobChangeRepositoryProvider.get());
    }

    public JobChangeModule_ProvideNewBankConnectionSuccessRoutingUseCaseFactory(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
    }

    /**
     * Only wraps the provider; the repository is not resolved here.
     */
    public static JobChangeModule_ProvideNewBankConnectionSuccessRoutingUseCaseFactory create(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        return new JobChangeModule_ProvideNewBankConnectionSuccessRoutingUseCaseFactory(jobChangeRepositoryProvider);
    }

    public static OnNewBankConnectionSuccessRoutingUseCase provideNewBankConnectionSuccessRoutingUseCase(JobChangeRepository jobChangeRepository) {
        OnNewBankConnectionSuccessRoutingUseCase provideNewBankConnectionSuccessRoutingUseCase = JobChangeModule.INSTANCE.provideNewBankConnectionSuccessRoutingUseCase(jobChangeRepository);
        // Throws NullPointerException when the module returns null, so injected classes never see
        // a null routing use case.
        Preconditions.checkNotNullFromProvides(provideNewBankConnectionSuccessRoutingUseCase);
        return provideNewBankConnectionSuccessRoutingUseCase;
    }
}
