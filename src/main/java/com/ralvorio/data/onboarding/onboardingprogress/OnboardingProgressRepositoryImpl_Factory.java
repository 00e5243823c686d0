/*
 * Dagger factory that assembles an OnboardingProgressRepositoryImpl from two stored providers: the
 * onboarding config vars and OnboardingSharedPrefs.
 */
package com.ralvorio.data.onboarding.onboardingprogress;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingProgressRepositoryImpl_Factory implements Factory<OnboardingProgressRepositoryImpl> {
  public final Provider<OnboardingProgressConfigVars> configVarsProvider;

  public final Provider<OnboardingSharedPrefs> prefsProvider;

  public OnboardingProgressRepositoryImpl_Factory(
      Provider<OnboardingProgressConfigVars> configVarsProvider,
      Provider<OnboardingSharedPrefs> prefsProvider) {
    this.configVarsProvider = configVarsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OnboardingProgressRepositoryImpl get() {
    // Each get() pulls one value from each provider and returns a new repository. Config vars are
    // passed first and prefs second, matching the constructor's parameter order.
    return new OnboardingProgressRepositoryImpl(configVarsProvider.get(), prefsProvider.get());
  }
}
