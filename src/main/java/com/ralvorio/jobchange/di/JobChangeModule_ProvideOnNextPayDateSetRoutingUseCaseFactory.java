/*
 * Dagger factory for OnNextPayDateSetRoutingUseCase, whose only dependency is a
 * JobChangeRepository passed on to JobChangeModule.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSetRoutingUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideOnNextPayDateSetRoutingUseCaseFactory implements Factory<OnNextPayDateSetRoutingUseCase> {
    private final Provider<JobChangeRepository> jobChangeRepositoryProvider;

    @Override
    public OnNextPayDateSetRoutingUseCase get() {
        // Resolves the repository on each call and delegates to the static provide method; nothing
        // is stored between calls.
        return provideOnNextPayDateSetRoutingUseCase(this.jobChangeRepositoryProvider.get());
    }

    public JobChangeModule_ProvideOnNextPayDateSetRoutingUseCaseFactory(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
    }

    /**
     * Wraps the provider without resolving it.
     */
    public static JobChangeModule_ProvideOnNextPayDateSetRoutingUseCaseFactory create(Provider<JobChangeRepository> jobChangeRepositoryProvider) {
        return new JobChangeModule_ProvideOnNextPayDateSetRoutingUseCaseFactory(jobChangeRepositoryProvider);
    }

    /**
     * Static so generated component code can build the routing use case directly from a resolved
     * repository.
     */
    public static OnNextPayDateSetRoutingUseCase provideOnNextPayDateSetRoutingUseCase(JobChangeRepository jobChangeRepository) {
        OnNextPayDateSetRoutingUseCase provideOnNextPayDateSetRoutingUseCase = JobChangeModule.INSTANCE.provideOnNextPayDateSetRoutingUseCase(jobChangeRepository);
        // Turns a null from the module into a NullPointerException before it can be injected.
        Preconditions.checkNotNullFromProvides(provideOnNextPayDateSetRoutingUseCase);
        return provideOnNextPayDateSetRoutingUseCase;
    }
}
