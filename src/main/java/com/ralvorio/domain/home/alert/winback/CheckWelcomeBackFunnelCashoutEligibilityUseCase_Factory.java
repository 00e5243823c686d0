/*
 * Builds CheckWelcomeBackFunnelCashoutEligibilityUseCase from onboarding shared preferences, the
 * welcome-back config vars and a ClockProvider. The constructor keeps only the three providers. On
 * every call, get() resolves them in that order and constructs a new use case, so the use case
 * sees whatever clock and config the graph binds at that moment.
 */
package com.ralvorio.domain.home.alert.winback;

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckWelcomeBackFunnelCashoutEligibilityUseCase_Factory implements Factory<CheckWelcomeBackFunnelCashoutEligibilityUseCase> {
  public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public final Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider;

  public final Provider<ClockProvider> clockProviderProvider;

  public CheckWelcomeBackFunnelCashoutEligibilityUseCase_Factory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider,
      Provider<ClockProvider> clockProviderProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.welcomeBackConfigVarsProvider = welcomeBackConfigVarsProvider;
    this.clockProviderProvider = clockProviderProvider;
  }

  @Override
  public CheckWelcomeBackFunnelCashoutEligibilityUseCase get() {
    return new CheckWelcomeBackFunnelCashoutEligibilityUseCase(onboardingSharedPrefsProvider.get(), welcomeBackConfigVarsProvider.get(), clockProviderProvider.get());
  }
}
