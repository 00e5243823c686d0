/*
 * Dagger factory that creates EnrollUserInOnboardingHomeScreenUseCase from onboarding shared prefs
 * and the home-screen onboarding config vars.
 */
package com.ralvorio.data.onboarding.usecases;

import com.ralvorio.configvars.onboardingfromhomescreen.OnboardingFromHomeScreenConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrollUserInOnboardingHomeScreenUseCase_Factory implements Factory<EnrollUserInOnboardingHomeScreenUseCase> {
  public final Provider<OnboardingSharedPrefs> prefsProvider;

  public final Provider<OnboardingFromHomeScreenConfigVars> configVarsProvider;

  public EnrollUserInOnboardingHomeScreenUseCase_Factory(Provider<OnboardingSharedPrefs> prefsProvider,
      Provider<OnboardingFromHomeScreenConfigVars> configVarsProvider) {
    this.prefsProvider = prefsProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public EnrollUserInOnboardingHomeScreenUseCase get() {
    // Prefs go first and config vars second, matching the constructor. Each call pulls fresh
    // values from both providers and returns a new use case rather than a cached one.
    return new EnrollUserInOnboardingHomeScreenUseCase(prefsProvider.get(), configVarsProvider.get());
  }
}
