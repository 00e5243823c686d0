/*
 * Supplies a GetJobChangeAlertCardOverrideUseCase built from job-change shared preferences and
 * job-change config. get() resolves both providers in that order and passes the values through the
 * static provide method to DomainHomeModule.INSTANCE, which must return non-null.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.configvars.jobchange.JobChangeConfigVars;
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs;
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainHomeModule_ProvideGetJobChangeAlertCardOverrideUseCaseFactory implements Factory<GetJobChangeAlertCardOverrideUseCase> {
  private final Provider<JobChangeSharedPrefs> jobChangeSharedPrefsProvider;

  private final Provider<JobChangeConfigVars> jobChangeConfigVarsProvider;

  public DomainHomeModule_ProvideGetJobChangeAlertCardOverrideUseCaseFactory(
      Provider<JobChangeSharedPrefs> jobChangeSharedPrefsProvider,
      Provider<JobChangeConfigVars> jobChangeConfigVarsProvider) {
    this.jobChangeSharedPrefsProvider = jobChangeSharedPrefsProvider;
    this.jobChangeConfigVarsProvider = jobChangeConfigVarsProvider;
  }

  @Override
  public GetJobChangeAlertCardOverrideUseCase get() {
    // Both providers are asked on every call, so a new use case may result each time unless the
    // providers or the module reuse instances.
    return provideGetJobChangeAlertCardOverrideUseCase(jobChangeSharedPrefsProvider.get(), jobChangeConfigVarsProvider.get());
  }

  public static DomainHomeModule_ProvideGetJobChangeAlertCardOverrideUseCaseFactory create(
      Provider<JobChangeSharedPrefs> jobChangeSharedPrefsProvider,
      Provider<JobChangeConfigVars> jobChangeConfigVarsProvider) {
    // Creates a fresh factory per call; the providers are stored as given and not checked for null
    // here.
    return new DomainHomeModule_ProvideGetJobChangeAlertCardOverrideUseCaseFactory(jobChangeSharedPrefsProvider, jobChangeConfigVarsProvider);
  }

  public static GetJobChangeAlertCardOverrideUseCase provideGetJobChangeAlertCardOverrideUseCase(
      JobChangeSharedPrefs jobChangeSharedPrefs, JobChangeConfigVars jobChangeConfigVars) {
    GetJobChangeAlertCardOverrideUseCase useCase = DomainHomeModule.INSTANCE.provideGetJobChangeAlertCardOverrideUseCase(jobChangeSharedPrefs, jobChangeConfigVars);
    // Fails with NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
