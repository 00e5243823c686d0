/*
 * Supplies IsChimeEnabledUseCase objects through get. get calls createUseCase with a fixed key. On
 * a remainder of 1833, createUseCase fetches the onboarding shared prefs and the neobank
 * experiment config vars from their providers and passes both to the constructor. dispatch runs
 * the same routine with a caller-chosen key.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.DispatchKeys;

public final class IsChimeEnabledUseCase_Factory implements Factory {
  public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public final Provider<NeobanksExperimentsConfigVars> neobanksExperimentsConfigVarsProvider;

  public IsChimeEnabledUseCase_Factory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<NeobanksExperimentsConfigVars> neobanksExperimentsConfigVarsProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.neobanksExperimentsConfigVarsProvider = neobanksExperimentsConfigVarsProvider;
  }

  @Override
  public Object get() {
    return createUseCase(295623);
  }

  // Runs the body selected by the key modulo the dispatch mask.
  private Object createUseCase(int key, Object... args) {
    // Any other remainder returns null and touches neither provider, so get would yield null.
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1833: {
        OnboardingSharedPrefs prefs = onboardingSharedPrefsProvider.get();
        NeobanksExperimentsConfigVars vars = neobanksExperimentsConfigVarsProvider.get();
        return new IsChimeEnabledUseCase(prefs, vars);
      }
      default: return null;
    }
  }

  /**
   * Arguments are accepted but the matching body does not read them.
   */
  public Object dispatch(int key, Object... args) {
    return createUseCase(key, args);
  }
}
