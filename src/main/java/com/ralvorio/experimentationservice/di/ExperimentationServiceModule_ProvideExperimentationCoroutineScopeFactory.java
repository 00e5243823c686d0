/*
 * Exposes the module's coroutine-scope binding as a Factory. Both get and the static method
 * delegate to ExperimentationServiceModule.INSTANCE and reject a null result, while create always
 * returns one shared factory held in InstanceHolder.
 */
package com.ralvorio.experimentationservice.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ExperimentationServiceModule_ProvideExperimentationCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideExperimentationCoroutineScope();
  }

  public static ExperimentationServiceModule_ProvideExperimentationCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideExperimentationCoroutineScope() {
    CoroutineScope scope = ExperimentationServiceModule.INSTANCE.provideExperimentationCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, on the first create call; JVM
   * class initialization makes that creation happen once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    static final ExperimentationServiceModule_ProvideExperimentationCoroutineScopeFactory INSTANCE = new ExperimentationServiceModule_ProvideExperimentationCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
