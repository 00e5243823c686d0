/*
 * Creates ShouldChooseEarningsUseCase from a String version value and OnboardConfigVars through
 * OnboardingModule. get() reads both providers, the static method calls the module singleton, and
 * a null return throws NullPointerException.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.data.onboarding.OnboardConfigVars;
import com.ralvorio.onboarding.chooseearnings.ShouldChooseEarningsUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_ProvideShouldChooseEarningsUseCaseFactory implements Factory<ShouldChooseEarningsUseCase> {
  /**
   * Typed only as String, so the value's meaning comes from how the component binds it; it is
   * re-read on every get().
   */
  private final Provider<String> wevApiVersionProvider;
  private final Provider<OnboardConfigVars> onboardConfigVarsProvider;

  public OnboardingModule_ProvideShouldChooseEarningsUseCaseFactory(Provider<String> wevApiVersionProvider, Provider<OnboardConfigVars> onboardConfigVarsProvider) {
    this.wevApiVersionProvider = wevApiVersionProvider;
    this.onboardConfigVarsProvider = onboardConfigVarsProvider;
  }

  @Override
  public ShouldChooseEarningsUseCase get() {
    return provideShouldChooseEarningsUseCase((String) wevApiVersionProvider.get(), (OnboardConfigVars) onboardConfigVarsProvider.get());
  }

  public static OnboardingModule_ProvideShouldChooseEarningsUseCaseFactory create(Provider<String> wevApiVersionProvider, Provider<OnboardConfigVars> onboardConfigVarsProvider) {
    return new OnboardingModule_ProvideShouldChooseEarningsUseCaseFactory(wevApiVersionProvider, onboardConfigVarsProvider);
  }

  /**
   * The version string is passed first and the config vars second, as the module method expects;
   * swapping them would not compile because the types differ.
   */
  public static ShouldChooseEarningsUseCase provideShouldChooseEarningsUseCase(String wevApiVersion, OnboardConfigVars onboardConfigVars) {
    ShouldChooseEarningsUseCase instance = OnboardingModule.INSTANCE.provideShouldChooseEarningsUseCase(wevApiVersion, onboardConfigVars);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
