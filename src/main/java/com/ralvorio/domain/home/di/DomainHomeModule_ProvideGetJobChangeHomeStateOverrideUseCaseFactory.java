/*
 * Supplies a GetJobChangeHomeStateOverrideUseCase that depends on job-change config alone. get()
 * resolves that single provider and forwards the value through the static provide method to
 * DomainHomeModule.INSTANCE, whose result is checked for null before return.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.configvars.jobchange.JobChangeConfigVars;
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainHomeModule_ProvideGetJobChangeHomeStateOverrideUseCaseFactory implements Factory<GetJobChangeHomeStateOverrideUseCase> {
  private final Provider<JobChangeConfigVars> jobChangeConfigVarsProvider;

  public DomainHomeModule_ProvideGetJobChangeHomeStateOverrideUseCaseFactory(
      Provider<JobChangeConfigVars> jobChangeConfigVarsProvider) {
    this.jobChangeConfigVarsProvider = jobChangeConfigVarsProvider;
  }

  @Override
  public GetJobChangeHomeStateOverrideUseCase get() {
    // The config provider is resolved on every call rather than once at construction, so the
    // module receives whatever the provider returns at that moment.
    return provideGetJobChangeHomeStateOverrideUseCase(jobChangeConfigVarsProvider.get());
  }

  public static DomainHomeModule_ProvideGetJobChangeHomeStateOverrideUseCaseFactory create(
      Provider<JobChangeConfigVars> jobChangeConfigVarsProvider) {
    return new DomainHomeModule_ProvideGetJobChangeHomeStateOverrideUseCaseFactory(jobChangeConfigVarsProvider);
  }

  public static GetJobChangeHomeStateOverrideUseCase provideGetJobChangeHomeStateOverrideUseCase(
      JobChangeConfigVars jobChangeConfigVars) {
    GetJobChangeHomeStateOverrideUseCase useCase = DomainHomeModule.INSTANCE.provideGetJobChangeHomeStateOverrideUseCase(jobChangeConfigVars);
    // A null from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
