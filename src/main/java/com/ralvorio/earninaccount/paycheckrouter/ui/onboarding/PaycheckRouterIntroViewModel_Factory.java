/*
 * Holds the bank connection repository, router config var and tracker providers used by the intro
 * view model's Impl. Values are fetched only when that Impl builds an instance.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding;

import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker;

import javax.inject.Provider;

public final class PaycheckRouterIntroViewModel_Factory {
  /**
   * This is a bank connection repository, not the paycheck router repository that the other
   * onboarding factories hold.
   */
  public final Provider<BankConnectionRepository> bankConnectionRepositoryProvider;

  public final Provider<PaycheckRouterConfigVar> paycheckRouterConfigVarProvider;

  public final Provider<PaycheckRouterTracker> trackerProvider;

  public PaycheckRouterIntroViewModel_Factory(
      Provider<BankConnectionRepository> bankConnectionRepositoryProvider,
      Provider<PaycheckRouterConfigVar> paycheckRouterConfigVarProvider,
      Provider<PaycheckRouterTracker> trackerProvider) {
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    this.paycheckRouterConfigVarProvider = paycheckRouterConfigVarProvider;
    this.trackerProvider = trackerProvider;
  }

}
