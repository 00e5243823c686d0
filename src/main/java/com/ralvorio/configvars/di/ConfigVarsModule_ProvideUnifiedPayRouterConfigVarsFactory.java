/*
 * Produces UnifiedPayRouterConfigVars from an ExperimentationServiceDataSource, mirroring the
 * MaxReveal factory in this package. get() obtains the data source from the held provider and
 * hands it to the static provideUnifiedPayRouterConfigVars, which delegates to
 * ConfigVarsModule.INSTANCE and null-checks the result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvideUnifiedPayRouterConfigVarsFactory implements Factory<UnifiedPayRouterConfigVars> {
  private final Provider<ExperimentationServiceDataSource> experimentationServiceDataSourceProvider;

  public ConfigVarsModule_ProvideUnifiedPayRouterConfigVarsFactory(
      Provider<ExperimentationServiceDataSource> experimentationServiceDataSourceProvider) {
    this.experimentationServiceDataSourceProvider = experimentationServiceDataSourceProvider;
  }

  @Override
  public UnifiedPayRouterConfigVars get() {
    // The data source is resolved per call, so the provider's own scoping decides whether repeated
    // calls see the same source.
    return provideUnifiedPayRouterConfigVars(experimentationServiceDataSourceProvider.get());
  }

  public static ConfigVarsModule_ProvideUnifiedPayRouterConfigVarsFactory create(
      Provider<ExperimentationServiceDataSource> experimentationServiceDataSourceProvider) {
    return new ConfigVarsModule_ProvideUnifiedPayRouterConfigVarsFactory(experimentationServiceDataSourceProvider);
  }

  public static UnifiedPayRouterConfigVars provideUnifiedPayRouterConfigVars(
      ExperimentationServiceDataSource experimentationServiceDataSource) {
    UnifiedPayRouterConfigVars vars = ConfigVarsModule.INSTANCE.provideUnifiedPayRouterConfigVars(experimentationServiceDataSource);
    // Throws NullPointerException if the module returns null rather than passing null on to the
    // consumer.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }
}
