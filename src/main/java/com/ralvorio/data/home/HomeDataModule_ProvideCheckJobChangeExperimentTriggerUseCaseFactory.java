/*
 * Dagger factory with no dependencies that supplies a new CheckJobChangeFeatureVariantUseCase on
 * each dispatch and shares one factory instance through a holder class.
 */
package com.ralvorio.data.home;

import com.ralvorio.data.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class HomeDataModule_ProvideCheckJobChangeExperimentTriggerUseCaseFactory implements Factory {
  // Runs the action selected by the key; unknown keys give null.
  private Object dispatch(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 2372: {
        // Touches the module; its provider method is inlined below
        HomeDataModule module = HomeDataModule.INSTANCE;
        // The check throws NullPointerException on a null value, which a fresh constructor result
        // never is.
        return (CheckJobChangeFeatureVariantUseCase) Preconditions.checkNotNullFromProvides(new CheckJobChangeFeatureVariantUseCase());
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return dispatch(861217);
  }

  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }

  /**
   * The holder idiom defers creating INSTANCE until this nested class is first accessed, and the
   * JVM initializes it only once.
   */
  public static final class InstanceHolder {
    public static final HomeDataModule_ProvideCheckJobChangeExperimentTriggerUseCaseFactory INSTANCE = new HomeDataModule_ProvideCheckJobChangeExperimentTriggerUseCaseFactory();
  }
}
