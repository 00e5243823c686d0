/*
 * Holds the repository and tip-defaults config providers that
 * OneClickCashOutV3ViewModel_Factory_Impl reads whenever it builds a view model; it creates
 * nothing itself.
 */
package com.ralvorio.cashout.onclickcashoutv3;

import com.ralvorio.cashout.datamodels.LowerTipDefaultsConfigVars;

import javax.inject.Provider;

public final class OneClickCashOutV3ViewModel_Factory {
  public final Provider<OneClickCashOutV3Repository> repoProvider;

  public final Provider<LowerTipDefaultsConfigVars> lowerTipDefaultsConfigVarsProvider;

  /**
   * Only stores the providers and calls no get() here, so each dependency is resolved at build
   * time.
   */
  public OneClickCashOutV3ViewModel_Factory(Provider<OneClickCashOutV3Repository> repoProvider,
      Provider<LowerTipDefaultsConfigVars> lowerTipDefaultsConfigVarsProvider) {
    this.repoProvider = repoProvider;
    this.lowerTipDefaultsConfigVarsProvider = lowerTipDefaultsConfigVarsProvider;
  }
}
