/*
 * Builds an IsProgressiveMaxExperimentEnabledUseCaseImpl for Dagger from four injected providers:
 * an experimentation repository, an experimentation data source, a shared-preferences repository
 * and the progressive-max config vars. The constructor only stores the providers, and none is
 * resolved until get() runs.
 */
package com.ralvorio.ddupgrade.progressivemax;

import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsProgressiveMaxExperimentEnabledUseCaseImpl_Factory implements Factory<IsProgressiveMaxExperimentEnabledUseCaseImpl> {
  public final Provider<ExperimentationServiceRepository> experimentationServiceRepositoryProvider;

  public final Provider<ExperimentationServiceDataSource> experimentationServiceDataSourceProvider;

  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public final Provider<ProgressiveMaxConfigVars> progressiveMaxConfigVarsProvider;

  public IsProgressiveMaxExperimentEnabledUseCaseImpl_Factory(
      Provider<ExperimentationServiceRepository> experimentationServiceRepositoryProvider,
      Provider<ExperimentationServiceDataSource> experimentationServiceDataSourceProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<ProgressiveMaxConfigVars> progressiveMaxConfigVarsProvider) {
    this.experimentationServiceRepositoryProvider = experimentationServiceRepositoryProvider;
    this.experimentationServiceDataSourceProvider = experimentationServiceDataSourceProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.progressiveMaxConfigVarsProvider = progressiveMaxConfigVarsProvider;
  }

  @Override
  public IsProgressiveMaxExperimentEnabledUseCaseImpl get() {
    // Each call resolves all four providers in the order the use case's constructor takes them and
    // builds a new use case. Whether the dependencies are shared between calls depends on how
    // their bindings are scoped, not on this factory.
    return new IsProgressiveMaxExperimentEnabledUseCaseImpl(experimentationServiceRepositoryProvider.get(), experimentationServiceDataSourceProvider.get(), sharedPrefsRepositoryProvider.get(), progressiveMaxConfigVarsProvider.get());
  }
}
