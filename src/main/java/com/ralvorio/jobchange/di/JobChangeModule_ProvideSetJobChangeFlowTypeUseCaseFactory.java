/*
 * Supplies CacheJobChangeFlowTypeUseCase instances to Dagger by handing the provided
 * JobChangeRepository to JobChangeModule's provideSetJobChangeFlowTypeUseCase. The instance path
 * through get() and the static provide method are one path, so the null check always runs.
 */
package com.ralvorio.jobchange.di;

import com.ralvorio.data.jobchange.repos.JobChangeRepository;
import com.ralvorio.jobchange.usecase.CacheJobChangeFlowTypeUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobChangeModule_ProvideSetJobChangeFlowTypeUseCaseFactory implements Factory<CacheJobChangeFlowTypeUseCase> {
  private final Provider<JobChangeRepository> jobChangeRepositoryProvider;

  public JobChangeModule_ProvideSetJobChangeFlowTypeUseCaseFactory(
      Provider<JobChangeRepository> jobChangeRepositoryProvider) {
    this.jobChangeRepositoryProvider = jobChangeRepositoryProvider;
  }

  @Override
  public CacheJobChangeFlowTypeUseCase get() {
    // The repository is looked up each time get() is called; this factory keeps only the provider.
    return provideSetJobChangeFlowTypeUseCase(jobChangeRepositoryProvider.get());
  }

  public static JobChangeModule_ProvideSetJobChangeFlowTypeUseCaseFactory create(
      Provider<JobChangeRepository> jobChangeRepositoryProvider) {
    return new JobChangeModule_ProvideSetJobChangeFlowTypeUseCaseFactory(jobChangeRepositoryProvider);
  }

  public static CacheJobChangeFlowTypeUseCase provideSetJobChangeFlowTypeUseCase(
      JobChangeRepository jobChangeRepository) {
    CacheJobChangeFlowTypeUseCase useCase =
        JobChangeModule.INSTANCE.provideSetJobChangeFlowTypeUseCase(jobChangeRepository);
    // A null return from the module method throws here instead of reaching the injection site.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
