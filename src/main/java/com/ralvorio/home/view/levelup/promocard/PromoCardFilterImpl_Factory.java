/*
 * Supplies a PromoCardFilterImpl, the promo card type here with the most inputs:
 * PromoCardConfigVars, a SharedPrefsRepository, a ClockProvider, home-state and onboarding shared
 * preferences, and a PromoCardPrioritizer. The prioritizer is asked for as PromoCardPrioritizer
 * rather than PromoCardPrioritizerImpl, so which object arrives depends on the binding for that
 * type, not on this class.
 */
package com.ralvorio.home.view.levelup.promocard;

import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeStateSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCardFilterImpl_Factory implements Factory {
  public final Provider<PromoCardConfigVars> configVarsProvider;

  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<HomeStateSharedPrefs> homeStatePrefsProvider;

  public final Provider<OnboardingSharedPrefs> onboardingPrefsProvider;

  /**
   * Read last in get; the prioritizer itself depends on config vars and home-state prefs, the same
   * kinds of inputs this filter also takes directly.
   */
  public final Provider<PromoCardPrioritizer> prioritizerProvider;

  public PromoCardFilterImpl_Factory(Provider<PromoCardConfigVars> configVarsProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider, Provider<ClockProvider> clockProvider,
      Provider<HomeStateSharedPrefs> homeStatePrefsProvider,
      Provider<OnboardingSharedPrefs> onboardingPrefsProvider,
      Provider<PromoCardPrioritizer> prioritizerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.clockProvider = clockProvider;
    this.homeStatePrefsProvider = homeStatePrefsProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
    this.prioritizerProvider = prioritizerProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new filter, asking all six providers once, in the order of the filter's
    // constructor.
    return new PromoCardFilterImpl(configVarsProvider.get(), sharedPrefsRepositoryProvider.get(), clockProvider.get(), homeStatePrefsProvider.get(), onboardingPrefsProvider.get(), prioritizerProvider.get());
  }
}
