/*
 * Produces MaxRevealConfigVars from an ExperimentationServiceDataSource. get() asks the held
 * provider for the data source and hands it to the static provideMaxRevealConfigVars, which
 * delegates to ConfigVarsModule.INSTANCE and null-checks the result. create() and the constructor
 * only store the provider, so nothing is resolved until get() runs.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.maxes.MaxRevealConfigVars;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvideMaxRevealConfigVarsFactory implements Factory<MaxRevealConfigVars> {
  private final Provider<ExperimentationServiceDataSource> experimentationServiceDataSourceProvider;

  public ConfigVarsModule_ProvideMaxRevealConfigVarsFactory(
      Provider<ExperimentationServiceDataSource> experimentationServiceDataSourceProvider) {
    this.experimentationServiceDataSourceProvider = experimentationServiceDataSourceProvider;
  }

  @Override
  public MaxRevealConfigVars get() {
    // The data source is fetched on every get() call, so whatever scoping its provider applies
    // decides whether callers share one instance.
    return provideMaxRevealConfigVars(experimentationServiceDataSourceProvider.get());
  }

  public static ConfigVarsModule_ProvideMaxRevealConfigVarsFactory create(
      Provider<ExperimentationServiceDataSource> experimentationServiceDataSourceProvider) {
    return new ConfigVarsModule_ProvideMaxRevealConfigVarsFactory(experimentationServiceDataSourceProvider);
  }

  public static MaxRevealConfigVars provideMaxRevealConfigVars(
      ExperimentationServiceDataSource experimentationServiceDataSource) {
    MaxRevealConfigVars vars = ConfigVarsModule.INSTANCE.provideMaxRevealConfigVars(experimentationServiceDataSource);
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }
}
