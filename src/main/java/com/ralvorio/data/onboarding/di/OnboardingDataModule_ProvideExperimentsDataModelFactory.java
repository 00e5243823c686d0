/*
 * Exposes the module's experiments data model method, which returns OnboardConfigVars, as a
 * stateless provider; create() returns one shared instance.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.data.onboarding.OnboardConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingDataModule_ProvideExperimentsDataModelFactory implements Factory<OnboardConfigVars> {
  @Override
  public OnboardConfigVars get() {
    return provideExperimentsDataModel();
  }

  public static OnboardingDataModule_ProvideExperimentsDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The component's getOnboardConfigVars calls this static method directly, so no factory instance
   * is needed there; a null result throws NullPointerException.
   */
  public static OnboardConfigVars provideExperimentsDataModel() {
    OnboardConfigVars vars = OnboardingDataModule.INSTANCE.provideExperimentsDataModel();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final OnboardingDataModule_ProvideExperimentsDataModelFactory INSTANCE = new OnboardingDataModule_ProvideExperimentsDataModelFactory();

    private InstanceHolder() {
    }
  }
}
