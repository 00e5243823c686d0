/*
 * Supplies a PromoCardPrioritizerImpl from PromoCardConfigVars, a PromoCardOfferMapper, an
 * AnalyticsSessionManager and home-state shared preferences. It shares config vars and home-state
 * prefs with PromoCardFilterImpl, which asks for a PromoCardPrioritizer, and shares the mapper and
 * session manager with LegacyPromoCardAnalyticsTracker.
 */
package com.ralvorio.home.view.levelup.promocard;

import com.ralvorio.configvars.cashout.PromoCardConfigVars;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCardPrioritizerImpl_Factory implements Factory {
  public final Provider<PromoCardConfigVars> configVarsProvider;

  public final Provider<PromoCardOfferMapper> offerMapperProvider;

  public final Provider<AnalyticsSessionManager> analyticsSessionManagerProvider;

  public final Provider<HomeStateSharedPrefs> homeStatePrefsProvider;

  public PromoCardPrioritizerImpl_Factory(Provider<PromoCardConfigVars> configVarsProvider,
      Provider<PromoCardOfferMapper> offerMapperProvider,
      Provider<AnalyticsSessionManager> analyticsSessionManagerProvider,
      Provider<HomeStateSharedPrefs> homeStatePrefsProvider) {
    this.configVarsProvider = configVarsProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.analyticsSessionManagerProvider = analyticsSessionManagerProvider;
    this.homeStatePrefsProvider = homeStatePrefsProvider;
  }

  @Override
  public final Object get() {
    // A new prioritizer per call, with each of the four providers read once in constructor order.
    return new PromoCardPrioritizerImpl(configVarsProvider.get(), offerMapperProvider.get(), analyticsSessionManagerProvider.get(), homeStatePrefsProvider.get());
  }
}
