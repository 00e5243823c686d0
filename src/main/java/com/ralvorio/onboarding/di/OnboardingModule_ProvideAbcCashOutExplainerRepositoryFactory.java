/*
 * Supplies an ExplainerRepository by pulling CashOutPropValueConfigVars from the injected provider
 * on each get and passing them to the module's provider method. The static
 * provideAbcCashOutExplainerRepository can be called without a factory instance, and the null
 * check on the module's result happens there.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import com.ralvorio.onboarding.card.shared.ExplainerRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Binds the Abc cash-out explainer's ExplainerRepository, built from its own config vars and the
 * cash-out prop value config vars; a new repository on each call.
 */
public final class OnboardingModule_ProvideAbcCashOutExplainerRepositoryFactory implements Factory<ExplainerRepository> {
  private final Provider<CashOutPropValueConfigVars> cashOutPropValueConfigVarsProvider;

  public OnboardingModule_ProvideAbcCashOutExplainerRepositoryFactory(Provider<CashOutPropValueConfigVars> cashOutPropValueConfigVarsProvider) {
    this.cashOutPropValueConfigVarsProvider = cashOutPropValueConfigVarsProvider;
  }

  @Override
  public ExplainerRepository get() {
    // Takes the config vars from the provider on every call before delegating, so each repository
    // sees whatever that provider returns at that moment.
    return provideAbcCashOutExplainerRepository((CashOutPropValueConfigVars) cashOutPropValueConfigVarsProvider.get());
  }

  public static ExplainerRepository provideAbcCashOutExplainerRepository(CashOutPropValueConfigVars cashOutPropValueConfigVars) {
    ExplainerRepository instance = OnboardingModule.INSTANCE.provideAbcCashOutExplainerRepository(cashOutPropValueConfigVars);
    // Throws if the module method returned null, because a provides method here must not yield
    // null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
