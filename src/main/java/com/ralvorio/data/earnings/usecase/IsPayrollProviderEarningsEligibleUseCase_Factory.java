/*
 * Builds an IsPayrollProviderEarningsEligibleUseCase from the onboarding prefs, the earnings
 * config vars and an EarningsExperimentRepository, each taken from an injected provider. get()
 * hands a fixed selector to a private dispatcher; the remainder after dividing by a constant
 * XOR-ed with DispatchKeys.key() chooses the branch. A remainder of 1833 builds the use case; any
 * other returns null.
 */
package com.ralvorio.data.earnings.usecase;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earnings.EarningsConfigVars;
import com.ralvorio.data.earnings.repo.EarningsExperimentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import zs.DispatchKeys;

public final class IsPayrollProviderEarningsEligibleUseCase_Factory implements Factory {
  public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public final Provider<EarningsConfigVars> earningsConfigVarsProvider;

  /**
   * The repository comes through a provider, so it is only resolved when a use case is actually
   * built.
   */
  public final Provider<EarningsExperimentRepository> earningsExperimentRepositoryProvider;

  public IsPayrollProviderEarningsEligibleUseCase_Factory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<EarningsConfigVars> earningsConfigVarsProvider,
      Provider<EarningsExperimentRepository> earningsExperimentRepositoryProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.earningsConfigVarsProvider = earningsConfigVarsProvider;
    this.earningsExperimentRepositoryProvider = earningsExperimentRepositoryProvider;
  }

  // Picks the branch from the selector reduced modulo a runtime key
  private Object dispatchUseCase(int selector, Object... args) {
    switch (selector % (0x38ac8705 ^ DispatchKeys.key())) {
      case 1833: {
        // The providers are queried in constructor-argument order, and again on every dispatch, so
        // each new use case gets whatever the providers return at that moment.
        OnboardingSharedPrefs prefs = onboardingSharedPrefsProvider.get();
        EarningsConfigVars vars = earningsConfigVarsProvider.get();
        EarningsExperimentRepository repository = earningsExperimentRepositoryProvider.get();
        return new IsPayrollProviderEarningsEligibleUseCase(prefs, vars, repository);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // The selector is fixed; whether it reaches the building case depends on the key at run time.
    return dispatchUseCase(530655);
  }

  /**
   * Lets callers supply their own selector; args reach the dispatcher unchanged.
   */
  public Object call(int selector, Object... args) {
    return dispatchUseCase(selector, args);
  }
}
