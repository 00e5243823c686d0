/*
 * Provides CheckJobChangeFeatureVariantUseCase, which the module builds from no inputs. create()
 * returns one lazily built shared factory. Both get() and the static method route through
 * DomainHomeModule.INSTANCE, with a null check on the result.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DomainHomeModule_ProvideCheckJobChangeExperimentTriggerUseCaseFactory implements Factory<CheckJobChangeFeatureVariantUseCase> {
  @Override
  public CheckJobChangeFeatureVariantUseCase get() {
    return provideCheckJobChangeExperimentTriggerUseCase();
  }

  public static DomainHomeModule_ProvideCheckJobChangeExperimentTriggerUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckJobChangeFeatureVariantUseCase provideCheckJobChangeExperimentTriggerUseCase(
      ) {
    CheckJobChangeFeatureVariantUseCase checkJobChangeFeatureVariantUseCase = DomainHomeModule.INSTANCE.provideCheckJobChangeExperimentTriggerUseCase();
    Preconditions.checkNotNullFromProvides(checkJobChangeFeatureVariantUseCase);
    return checkJobChangeFeatureVariantUseCase;
  }

  public static final class InstanceHolder {
    /**
     * Package-private, and initialised by the JVM on the first create() call, once per class
     * loading.
     */
    static final DomainHomeModule_ProvideCheckJobChangeExperimentTriggerUseCaseFactory INSTANCE = new DomainHomeModule_ProvideCheckJobChangeExperimentTriggerUseCaseFactory();

    private InstanceHolder() {}
  }
}
