/*
 * Dagger factory for LivePayExplainerRepositoryImpl. Each get call takes the explainer config vars
 * and the cash-out config vars from their providers and passes both into a new repository.
 */
package com.ralvorio.onboarding.card.livepay;

import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LivePayExplainerRepositoryImpl_Factory implements Factory {
  public final Provider explainerConfigVarsProvider;

  public final Provider cashOutConfigVarsProvider;

  public LivePayExplainerRepositoryImpl_Factory(
      Provider explainerConfigVarsProvider,
      Provider cashOutConfigVarsProvider) {
    this.explainerConfigVarsProvider = explainerConfigVarsProvider;
    this.cashOutConfigVarsProvider = cashOutConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // The raw Provider fields carry no type, so these casts are where a mismatched binding would
    // show up, as a ClassCastException on get.
    LivePayExplainerConfigVars explainerConfigVars = (LivePayExplainerConfigVars) explainerConfigVarsProvider.get();
    CashOutPropValueConfigVars cashOutConfigVars = (CashOutPropValueConfigVars) cashOutConfigVarsProvider.get();
    return new LivePayExplainerRepositoryImpl(explainerConfigVars, cashOutConfigVars);
  }
}
