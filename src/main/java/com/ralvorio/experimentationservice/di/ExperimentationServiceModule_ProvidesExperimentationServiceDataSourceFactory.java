/*
 * Turns the module's data-source binding into a Factory fed by two providers. get resolves an
 * ExperimentService and DomainMappers, then static providesExperimentationServiceDataSource passes
 * them to ExperimentationServiceModule.INSTANCE and null-checks the result. The static method can
 * also be called directly with already-built arguments, skipping the providers.
 */
package com.ralvorio.experimentationservice.di;

import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import com.ralvorio.experimentationservice.mappers.DomainMappers;
import com.ralvorio.network.experimentservice.api.ExperimentService;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentationServiceModule_ProvidesExperimentationServiceDataSourceFactory implements Factory<ExperimentationServiceDataSource> {
  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<DomainMappers> domainMappersProvider;

  public ExperimentationServiceModule_ProvidesExperimentationServiceDataSourceFactory(
      Provider<ExperimentService> experimentServiceProvider,
      Provider<DomainMappers> domainMappersProvider) {
    this.experimentServiceProvider = experimentServiceProvider;
    this.domainMappersProvider = domainMappersProvider;
  }

  @Override
  public ExperimentationServiceDataSource get() {
    // The experiment service is resolved before the mappers, and each get call resolves both
    // again, so any caching comes from the providers passed to create.
    return providesExperimentationServiceDataSource(experimentServiceProvider.get(), domainMappersProvider.get());
  }

  public static ExperimentationServiceModule_ProvidesExperimentationServiceDataSourceFactory create(
      Provider<ExperimentService> experimentServiceProvider,
      Provider<DomainMappers> domainMappersProvider) {
    return new ExperimentationServiceModule_ProvidesExperimentationServiceDataSourceFactory(experimentServiceProvider, domainMappersProvider);
  }

  public static ExperimentationServiceDataSource providesExperimentationServiceDataSource(
      ExperimentService experimentService, DomainMappers domainMappers) {
    ExperimentationServiceDataSource dataSource = ExperimentationServiceModule.INSTANCE.providesExperimentationServiceDataSource(experimentService, domainMappers);
    // Rejects a null data source with NullPointerException so the failure is reported at the
    // binding that produced it.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
