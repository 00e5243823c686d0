/*
 * Binds an ExplainerRepository, not a config-vars type, built by OnboardingModule from the LivePay
 * explainer config vars and the cash-out prop value config vars. get() reads both providers and
 * hands them to the static method. That method calls the module singleton and throws
 * NullPointerException on a null result. Nothing is stored between calls.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVars;
import com.ralvorio.onboarding.card.shared.ExplainerRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_ProvideOnboardConfigVarsFactory implements Factory<ExplainerRepository> {
  private final Provider<LivePayExplainerConfigVars> configVarsProvider;
  private final Provider<CashOutPropValueConfigVars> cashOutPropValueConfigVarsProvider;

  public OnboardingModule_ProvideOnboardConfigVarsFactory(Provider<LivePayExplainerConfigVars> configVarsProvider, Provider<CashOutPropValueConfigVars> cashOutPropValueConfigVarsProvider) {
    this.configVarsProvider = configVarsProvider;
    this.cashOutPropValueConfigVarsProvider = cashOutPropValueConfigVarsProvider;
  }

  @Override
  public ExplainerRepository get() {
    // The LivePay config vars go first and the cash-out prop values second, matching the module
    // method's parameter order.
    return provideOnboardConfigVars((LivePayExplainerConfigVars) configVarsProvider.get(), (CashOutPropValueConfigVars) cashOutPropValueConfigVarsProvider.get());
  }

  public static OnboardingModule_ProvideOnboardConfigVarsFactory create(Provider<LivePayExplainerConfigVars> configVarsProvider, Provider<CashOutPropValueConfigVars> cashOutPropValueConfigVarsProvider) {
    return new OnboardingModule_ProvideOnboardConfigVarsFactory(configVarsProvider, cashOutPropValueConfigVarsProvider);
  }

  /**
   * Callable directly when no provider is wanted; checkNotNullFromProvides throws
   * NullPointerException instead of returning null.
   */
  public static ExplainerRepository provideOnboardConfigVars(LivePayExplainerConfigVars configVars, CashOutPropValueConfigVars cashOutPropValueConfigVars) {
    ExplainerRepository instance = OnboardingModule.INSTANCE.provideOnboardConfigVars(configVars, cashOutPropValueConfigVars);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
