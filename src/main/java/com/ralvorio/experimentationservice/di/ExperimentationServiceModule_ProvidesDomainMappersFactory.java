package com.ralvorio.experimentationservice.di;

import com.ralvorio.experimentationservice.mappers.DomainMappers;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

/**
 * Stateless. create() always returns the one InstanceHolder instance.
 */
public final class ExperimentationServiceModule_ProvidesDomainMappersFactory implements Factory<DomainMappers> {
  @Override
  public DomainMappers get() {
    return providesDomainMappers();
  }

  public static ExperimentationServiceModule_ProvidesDomainMappersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module object. The component caches the result with DoubleCheck, so this
   * normally runs once per component.
   */
  public static DomainMappers providesDomainMappers() {
    DomainMappers mappers = ExperimentationServiceModule.INSTANCE.providesDomainMappers();
    e2.c(mappers);
    return mappers;
  }

  public static final class InstanceHolder {
    static final ExperimentationServiceModule_ProvidesDomainMappersFactory INSTANCE = new ExperimentationServiceModule_ProvidesDomainMappersFactory();

    private InstanceHolder() {
    }
  }
}
