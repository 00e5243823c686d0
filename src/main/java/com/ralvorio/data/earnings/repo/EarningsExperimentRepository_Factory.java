/*
 * Builds an EarningsExperimentRepository from three injected providers. get() sends a fixed
 * selector to a private dispatcher whose divisor is a constant XOR-ed with DispatchKeys.key(). The
 * 1833 case pulls the API, the config vars and the onboarding prefs, in that order, and passes
 * them to the constructor. Any other remainder returns null instead of a repository.
 */
package com.ralvorio.data.earnings.repo;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.earnings.EarningsConfigVars;
import com.ralvorio.network.nativeapi.api.NativeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import zs.DispatchKeys;

public final class EarningsExperimentRepository_Factory implements Factory {
  public final Provider<NativeApi> apiProvider;

  public final Provider<EarningsConfigVars> earningsConfigVarsProvider;

  public final Provider<OnboardingSharedPrefs> onboardingPrefsProvider;

  public EarningsExperimentRepository_Factory(Provider<NativeApi> apiProvider,
      Provider<EarningsConfigVars> earningsConfigVarsProvider,
      Provider<OnboardingSharedPrefs> onboardingPrefsProvider) {
    this.apiProvider = apiProvider;
    this.earningsConfigVarsProvider = earningsConfigVarsProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
  }

  // Picks the branch from the selector reduced modulo a runtime key
  private Object dispatchRepository(int selector, Object... args) {
    switch (selector % (0x38ac8705 ^ DispatchKeys.key())) {
      case 1833: {
        // Every dispatch asks each provider again; whether that yields new objects depends on the
        // providers handed to the constructor.
        NativeApi api = apiProvider.get();
        EarningsConfigVars vars = earningsConfigVarsProvider.get();
        OnboardingSharedPrefs prefs = onboardingPrefsProvider.get();
        return new EarningsExperimentRepository(api, vars, prefs);
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // The fixed selector reaches a case only through the runtime key, so a caller can get null
    // here.
    return dispatchRepository(530655);
  }

  /**
   * Exposes the dispatcher with a caller-chosen selector; args are passed on as given.
   */
  public Object call(int selector, Object... args) {
    return dispatchRepository(selector, args);
  }
}
