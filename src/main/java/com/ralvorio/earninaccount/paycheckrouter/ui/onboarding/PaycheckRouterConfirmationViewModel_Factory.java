/*
 * Stores the repository, config var and tracker providers that the confirmation view model's Impl
 * reads on every creation. The constructor only assigns them.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding;

import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker;

import javax.inject.Provider;

public final class PaycheckRouterConfirmationViewModel_Factory {
  public final Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider;

  public final Provider<PaycheckRouterConfigVar> paycheckRouterConfigVarProvider;

  /**
   * This field is named trackerProvider, while the choice factory uses
   * paycheckRouterTrackerProvider, so the Impl has to read it by this exact name.
   */
  public final Provider<PaycheckRouterTracker> trackerProvider;

  public PaycheckRouterConfirmationViewModel_Factory(
      Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider,
      Provider<PaycheckRouterConfigVar> paycheckRouterConfigVarProvider,
      Provider<PaycheckRouterTracker> trackerProvider) {
    this.paycheckRouterRepositoryProvider = paycheckRouterRepositoryProvider;
    this.paycheckRouterConfigVarProvider = paycheckRouterConfigVarProvider;
    this.trackerProvider = trackerProvider;
  }

}
