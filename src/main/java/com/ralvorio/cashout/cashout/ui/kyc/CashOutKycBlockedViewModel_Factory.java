/*
 * Holds the single config vars provider that the _Impl factory reads when it creates a KYC-blocked
 * view model.
 */
package com.ralvorio.cashout.cashout.ui.kyc;

import dagger.internal.Provider;

public final class CashOutKycBlockedViewModel_Factory {
  public final Provider configVarsProvider;

  public CashOutKycBlockedViewModel_Factory(
      Provider configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }
}
