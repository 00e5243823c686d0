/*
 * Supplies OnNextPayDateSkippedRoutingUseCase instances to Dagger by taking a JobChangeRepository
 * from the injected provider and passing it to the JobChangeModule singleton's provider method.
 * Both get() and the static create/provide pair lead to the same method, so the null check runs on
 * either path.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSkippedRoutingUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideOnNextPayDateSkippedRoutingUseCaseFactory implements Factory<OnNextPayDateSkippedRoutingUseCase> {
  private final Provider<JobChangeRepository> jobChangeRepositoryProvider;

  public JobChangeModule_ProvideOnNextPayDateSkippedRoutingUseCaseFactory(
      Provider<JobChangeRepository> jobChangeRepositoryProvider) {
    this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
  }

  @Override
  public OnNextPayDateSkippedRoutingUseCase get() {
    // The repository is requested from its provider on every get() and is never held by this
    // factory.
    return provideOnNextPayDateSkippedRoutingUseCase(jobChangeRepositoryProvider.get());
  }

  public static JobChangeModule_ProvideOnNextPayDateSkippedRoutingUseCaseFactory create(
      Provider<JobChangeRepository> jobChangeRepositoryProvider) {
    return new JobChangeModule_ProvideOnNextPayDateSkippedRoutingUseCaseFactory(jobChangeRepositoryProvider);
  }

  public static OnNextPayDateSkippedRoutingUseCase provideOnNextPayDateSkippedRoutingUseCase(
      JobChangeRepository jobChangeRepository) {
    OnNextPayDateSkippedRoutingUseCase useCase =
        JobChangeModule.INSTANCE.provideOnNextPayDateSkippedRoutingUseCase(jobChangeRepository);
    // Dagger's check throws if the module method returned null, so a null use case fails here
    // instead of being injected.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
