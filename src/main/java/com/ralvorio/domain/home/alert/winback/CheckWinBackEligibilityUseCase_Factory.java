/*
 * Builds CheckWinBackEligibilityUseCase from onboarding shared preferences, welcome-back config
 * vars and a ClockProvider, the same three types the welcome-back funnel factory uses.
 */
package com.ralvorio.domain.home.alert.winback;

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckWinBackEligibilityUseCase_Factory implements Factory<CheckWinBackEligibilityUseCase> {
  public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public final Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider;

  public final Provider<ClockProvider> clockProviderProvider;

  public CheckWinBackEligibilityUseCase_Factory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider,
      Provider<ClockProvider> clockProviderProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.welcomeBackConfigVarsProvider = welcomeBackConfigVarsProvider;
    this.clockProviderProvider = clockProviderProvider;
  }

  @Override
  public CheckWinBackEligibilityUseCase get() {
    // Each get() asks every provider anew and creates a fresh use case. The argument order must
    // match the use case constructor's parameter order.
    return new CheckWinBackEligibilityUseCase(onboardingSharedPrefsProvider.get(), welcomeBackConfigVarsProvider.get(), clockProviderProvider.get());
  }
}
