/*
 * Keeps the four providers that PaycheckRouterChoiceViewModel_Factory_Impl reads each time it
 * builds a choice view model: repository, router config var, tracker and account activity config
 * var. The constructor only stores them, and nothing is fetched until the Impl calls get().
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding;

import com.ralvorio.data.accountactivity.AccountActivityConfigVar;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker;

import javax.inject.Provider;

public final class PaycheckRouterChoiceViewModel_Factory {
  /**
   * The field order here does not fix the view model's constructor order; the Impl sets that order
   * when it builds the instance.
   */
  public final Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider;

  public final Provider<PaycheckRouterConfigVar> paycheckRouterConfigVarProvider;

  public final Provider<PaycheckRouterTracker> paycheckRouterTrackerProvider;

  public final Provider<AccountActivityConfigVar> accountActivityConfigVarProvider;

  public PaycheckRouterChoiceViewModel_Factory(
      Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider,
      Provider<PaycheckRouterConfigVar> paycheckRouterConfigVarProvider,
      Provider<PaycheckRouterTracker> paycheckRouterTrackerProvider,
      Provider<AccountActivityConfigVar> accountActivityConfigVarProvider) {
    this.paycheckRouterRepositoryProvider = paycheckRouterRepositoryProvider;
    this.paycheckRouterConfigVarProvider = paycheckRouterConfigVarProvider;
    this.paycheckRouterTrackerProvider = paycheckRouterTrackerProvider;
    this.accountActivityConfigVarProvider = accountActivityConfigVarProvider;
  }

}
