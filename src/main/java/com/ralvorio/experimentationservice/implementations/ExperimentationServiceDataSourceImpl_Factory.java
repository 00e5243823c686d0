/*
 * Supplies ExperimentationServiceDataSourceImpl to the Dagger graph, built from an
 * ExperimentService and a DomainMappers instance.
 */
package com.ralvorio.experimentationservice.implementations;

import com.ralvorio.experimentationservice.mappers.DomainMappers;
import com.ralvorio.network.experimentservice.api.ExperimentService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentationServiceDataSourceImpl_Factory implements Factory {
  public final Provider serviceProvider;

  public final Provider mappersProvider;

  public ExperimentationServiceDataSourceImpl_Factory(Provider serviceProvider, Provider mappersProvider) {
    this.serviceProvider = serviceProvider;
    this.mappersProvider = mappersProvider;
  }

  @Override
  public final Object get() {
    // No instance is kept here, so every call resolves both providers again and builds a new data
    // source. Each cast throws ClassCastException if a provider yields a different type.
    return new ExperimentationServiceDataSourceImpl((ExperimentService) serviceProvider.get(), (DomainMappers) mappersProvider.get());
  }
}
