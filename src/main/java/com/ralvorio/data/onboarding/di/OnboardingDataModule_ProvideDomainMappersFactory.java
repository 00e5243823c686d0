/*
 * Exposes the module's DomainMappers method as a stateless provider. create() always returns one
 * shared factory instance, and each get() calls the module again and rejects a null result.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.data.onboarding.enrollment.mappers.DomainMappers;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingDataModule_ProvideDomainMappersFactory implements Factory<DomainMappers> {
  @Override
  public DomainMappers get() {
    return provideDomainMappers();
  }

  public static OnboardingDataModule_ProvideDomainMappersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainMappers provideDomainMappers() {
    DomainMappers mappers = OnboardingDataModule.INSTANCE.provideDomainMappers();
    Preconditions.checkNotNullFromProvides(mappers);
    return mappers;
  }

  /**
   * Under the JVM's class-initialisation rules, this holder is initialised on the first create()
   * call, which then creates the single shared factory.
   */
  public static final class InstanceHolder {
    static final OnboardingDataModule_ProvideDomainMappersFactory INSTANCE = new OnboardingDataModule_ProvideDomainMappersFactory();

    private InstanceHolder() {
    }
  }
}
