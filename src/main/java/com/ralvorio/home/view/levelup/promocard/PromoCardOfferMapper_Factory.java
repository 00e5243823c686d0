/*
 * Supplies a PromoCardOfferMapper whose only input is PromoCardConfigVars; the mapper it returns
 * is an input to both LegacyPromoCardAnalyticsTracker and PromoCardPrioritizerImpl.
 */
package com.ralvorio.home.view.levelup.promocard;

import com.ralvorio.configvars.cashout.PromoCardConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCardOfferMapper_Factory implements Factory {
  public final Provider<PromoCardConfigVars> configVarsProvider;

  public PromoCardOfferMapper_Factory(Provider<PromoCardConfigVars> configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    return new PromoCardOfferMapper(configVarsProvider.get());
  }
}
