/*
 * Holds the four providers needed to build a BalanceShieldV4ViewModel but builds nothing itself;
 * BalanceShieldV4ViewModel_Factory_Impl reads these public fields and adds a Context supplied at
 * call time.
 */
package com.ralvorio.balanceshieldv4;

import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropAnalyticsTracker;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Provider;

public final class BalanceShieldV4ViewModel_Factory {
  public final Provider<BalanceShieldV4StatusRepository> statusRepositoryProvider;

  public final Provider<BashV4ValuePropAnalyticsTracker> trackerProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<CashOutLinkConfigVars> configVarsProvider;

  /**
   * Stores the providers only; none is asked for a value until the Impl's create runs, so each
   * create gets the values current at that moment.
   */
  public BalanceShieldV4ViewModel_Factory(
      Provider<BalanceShieldV4StatusRepository> statusRepositoryProvider,
      Provider<BashV4ValuePropAnalyticsTracker> trackerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CashOutLinkConfigVars> configVarsProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
