/*
 * Builds an LsFeeExplainerBottomSheetViewModel on each get() call from the single config-vars
 * provider, casting that provider's value to BankedEWAConfigVars.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet;

import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LsFeeExplainerBottomSheetViewModel_Factory implements Factory {
  public final Provider configVarsProvider;

  public LsFeeExplainerBottomSheetViewModel_Factory(Provider configVarsProvider2) {
    this.configVarsProvider = configVarsProvider2;
  }

  @Override
  public final Object get() {
    // Each call makes a new view model; a provider value of another type fails here with
    // ClassCastException.
    return new LsFeeExplainerBottomSheetViewModel((BankedEWAConfigVars) configVarsProvider.get());
  }
}
