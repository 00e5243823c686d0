/*
 * Wraps the module's DomainMappers binding in a stateless Factory. create returns the single
 * InstanceHolder instance because there is nothing per-factory to store, and providesDomainMappers
 * throws if the module returns null.
 */
package com.ralvorio.experimentationservice.di;

import com.ralvorio.experimentationservice.mappers.DomainMappers;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ExperimentationServiceModule_ProvidesDomainMappersFactory implements Factory<DomainMappers> {
  @Override
  public DomainMappers get() {
    return providesDomainMappers();
  }

  public static ExperimentationServiceModule_ProvidesDomainMappersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainMappers providesDomainMappers() {
    DomainMappers mappers = ExperimentationServiceModule.INSTANCE.providesDomainMappers();
    // A null from the module fails here with NullPointerException instead of reaching DoubleCheck
    // or the data source.
    Preconditions.checkNotNullFromProvides(mappers);
    return mappers;
  }

  public static final class InstanceHolder {
    static final ExperimentationServiceModule_ProvidesDomainMappersFactory INSTANCE = new ExperimentationServiceModule_ProvidesDomainMappersFactory();

    private InstanceHolder() {
    }
  }
}
