/*
 * Keeps the tip-defaults config and repository providers that
 * OneClickCashOutViewModel_Factory_Impl reads on each view model build; it builds nothing itself.
 */
package com.ralvorio.cashout.oneclickcashout;

import com.ralvorio.cashout.datamodels.LowerTipDefaultsConfigVars;

import javax.inject.Provider;

public final class OneClickCashOutViewModel_Factory {
  public final Provider<LowerTipDefaultsConfigVars> lowerTipDefaultsConfigVarsProvider;

  public final Provider<OneClickCashOutRepository> repoProvider;

  /**
   * Config comes before repository here, the reverse of the v3 factory, so wiring must follow this
   * order.
   */
  public OneClickCashOutViewModel_Factory(
      Provider<LowerTipDefaultsConfigVars> lowerTipDefaultsConfigVarsProvider,
      Provider<OneClickCashOutRepository> repoProvider) {
    this.lowerTipDefaultsConfigVarsProvider = lowerTipDefaultsConfigVarsProvider;
    this.repoProvider = repoProvider;
  }
}
