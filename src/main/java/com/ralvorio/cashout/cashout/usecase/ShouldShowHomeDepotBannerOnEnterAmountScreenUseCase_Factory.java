/*
 * Dagger factory that, on every get, reads the banner config vars from its one provider and wraps
 * them in a new banner use case for the enter-amount screen.
 */
package com.ralvorio.cashout.cashout.usecase;

import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase_Factory implements Factory {
  public final Provider configVarsProvider;

  public ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase_Factory(
      Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    // If the provider yields anything other than the banner config vars type, this cast throws
    // ClassCastException.
    CashoutHomeDepotBannerConfigVars configVars = (CashoutHomeDepotBannerConfigVars) configVarsProvider.get();
    return new ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase(configVars);
  }
}
