/*
 * Holds the three providers from which the implementation class builds a
 * PaycheckRouterSettingsViewModel. It stores them and resolves none, so every get() call happens
 * later, once per view model created.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.settings;

import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar;
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker;

import javax.inject.Provider;

public final class PaycheckRouterSettingsViewModel_Factory {
  public final Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider;

  public final Provider<PaycheckRouterConfigVar> paycheckRouterConfigVarProvider;

  public final Provider<PaycheckRouterTracker> paycheckRouterTrackerProvider;

  /**
   * Each provider is stored as given, with no null check, so a null provider fails only when a
   * view model is first built.
   */
  public PaycheckRouterSettingsViewModel_Factory(
      Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider,
      Provider<PaycheckRouterConfigVar> paycheckRouterConfigVarProvider,
      Provider<PaycheckRouterTracker> paycheckRouterTrackerProvider) {
    this.paycheckRouterRepositoryProvider = paycheckRouterRepositoryProvider;
    this.paycheckRouterConfigVarProvider = paycheckRouterConfigVarProvider;
    this.paycheckRouterTrackerProvider = paycheckRouterTrackerProvider;
  }
}
