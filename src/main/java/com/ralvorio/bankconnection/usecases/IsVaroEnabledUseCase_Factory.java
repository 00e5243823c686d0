/*
 * Supplies IsVaroEnabledUseCase objects through get. get calls createUseCase with its own fixed
 * key. On a remainder of 1833, createUseCase fetches the onboarding shared prefs and the neobank
 * experiment config vars and passes both to the constructor. dispatch runs the same routine with
 * any key.
 */
package com.ralvorio.bankconnection.usecases;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.DispatchKeys;

public final class IsVaroEnabledUseCase_Factory implements Factory {
  public final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public final Provider<NeobanksExperimentsConfigVars> neobanksExperimentsConfigVarsProvider;

  public IsVaroEnabledUseCase_Factory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider,
      Provider<NeobanksExperimentsConfigVars> neobanksExperimentsConfigVarsProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.neobanksExperimentsConfigVarsProvider = neobanksExperimentsConfigVarsProvider;
  }

  @Override
  public Object get() {
    return createUseCase(774081);
  }

  // Runs the body selected by the key modulo the dispatch mask.
  private Object createUseCase(int key, Object... args) {
    // Other remainders return null without calling either provider, so get would yield null.
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1833: {
        OnboardingSharedPrefs prefs = onboardingSharedPrefsProvider.get();
        NeobanksExperimentsConfigVars vars = neobanksExperimentsConfigVarsProvider.get();
        return new IsVaroEnabledUseCase(prefs, vars);
      }
      default: return null;
    }
  }

  /**
   * Extra arguments are accepted but ignored by the matching body.
   */
  public Object dispatch(int key, Object... args) {
    return createUseCase(key, args);
  }
}
