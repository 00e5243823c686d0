/*
 * Stores five providers for SplitFunnelATMPinSetUpViewModel_Factory_Impl: card-upgrade config
 * vars, the PCI card repository, the ATM PIN setup tracker, the app event repository and the trace
 * manager. The Impl queries each one once per view model it builds. The constructor assigns them
 * in the same order the Impl reads them.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.upgradeflow.SplitFunnelATMPinSetUpTracker;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.repos.pcicard.PciCardRepository;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Provider;

public final class SplitFunnelATMPinSetUpViewModel_Factory {
  public final Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider;

  public final Provider<PciCardRepository> pciCardRepositoryProvider;

  public final Provider<SplitFunnelATMPinSetUpTracker> trackerProvider;

  public final Provider<AppEventRepository> appEventRepositoryProvider;

  public final Provider<ContextRumTraceManager> rumTrackerProvider;

  public SplitFunnelATMPinSetUpViewModel_Factory(
      Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider,
      Provider<PciCardRepository> pciCardRepositoryProvider,
      Provider<SplitFunnelATMPinSetUpTracker> trackerProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<ContextRumTraceManager> rumTrackerProvider) {
    // Each assignment stores the provider, not a value; dependencies are resolved later, inside
    // the Impl's route.
    this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
    this.pciCardRepositoryProvider = pciCardRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.rumTrackerProvider = rumTrackerProvider;
  }
}
