/*
 * Supplies an OnboardingSurveyDataModel from OnboardingModule with no inputs; create() always
 * returns the single factory held in InstanceHolder.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.survey.OnboardingSurveyDataModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingModule_ProvideOnboardingSurveyDataModelFactory implements Factory<OnboardingSurveyDataModel> {
  @Override
  public OnboardingSurveyDataModel get() {
    return provideOnboardingSurveyDataModel();
  }

  public static OnboardingModule_ProvideOnboardingSurveyDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, so whether callers share one data model depends on the module
   * or on scoping set up outside this factory; a null return throws.
   */
  public static OnboardingSurveyDataModel provideOnboardingSurveyDataModel() {
    OnboardingSurveyDataModel instance = OnboardingModule.INSTANCE.provideOnboardingSurveyDataModel();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  public static final class InstanceHolder {
    static final OnboardingModule_ProvideOnboardingSurveyDataModelFactory INSTANCE = new OnboardingModule_ProvideOnboardingSurveyDataModelFactory();

    private InstanceHolder() {
    }
  }
}
