/*
 * Implements PaycheckRouterSettingsViewModel.Factory by combining values from the caller with
 * injected dependencies. create takes a SavedStateHandle and a boolean from the caller. It then
 * pulls one object from each of the ten providers held by the delegate factory and casts each one
 * to its expected type. Finally it passes everything to the view model constructor.
 */
package com.ralvorio.earninaccount.paycheckrouter;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

public final class PaycheckRouterSettingsViewModel_Factory_Impl implements PaycheckRouterSettingsViewModel.Factory {
  /**
   * All provider lookups go through this delegate; this class keeps no other state.
   */
  public final PaycheckRouterSettingsViewModel_Factory delegateFactory;

  public PaycheckRouterSettingsViewModel_Factory_Impl(
      PaycheckRouterSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call asks every provider for a value again. A view model built later can therefore
   * receive different dependency instances whenever a provider does not hand back the same object
   * each time.
   */
  @Override
  public PaycheckRouterSettingsViewModel create(SavedStateHandle savedStateHandle, boolean flag) {
    PaycheckRouterSettingsViewModel_Factory factory = delegateFactory;
    // A provider bound to the wrong type fails here with a ClassCastException, before the view
    // model exists.
    PaycheckRouterRepository paycheckRouterRepository =
        (PaycheckRouterRepository) factory.paycheckRouterRepositoryProvider.get();
    DirectDepositApiRepository directDepositApiRepository =
        (DirectDepositApiRepository) factory.directDepositApiRepositoryProvider.get();
    PaycheckRouterConfigVars paycheckRouterConfigVars =
        (PaycheckRouterConfigVars) factory.paycheckRouterConfigVarsProvider.get();
    HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
    HomeStateSharedPrefs homeStateSharedPrefs = (HomeStateSharedPrefs) factory.homeStateSharedPrefsProvider.get();
    LightningSpeedConfigVars lightningSpeedConfigVars =
        (LightningSpeedConfigVars) factory.lightningSpeedConfigVarsProvider.get();
    DDUpgradeConfigVars ddUpgradeConfigVars = (DDUpgradeConfigVars) factory.ddUpgradeConfigVarsProvider.get();
    IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase =
        (IsActiveRalvoRioPayrollUseCase) factory.isActiveRalvoRioPayrollUseCaseProvider.get();
    PaycheckRouterTracker paycheckRouterTracker = (PaycheckRouterTracker) factory.paycheckRouterTrackerProvider.get();
    ContextRumTraceManager contextRumTraceManager =
        (ContextRumTraceManager) factory.contextRumTraceManagerProvider.get();
    // savedStateHandle and flag go in the first two positions unchanged, ahead of the ten
    // dependencies in provider order.
    return new PaycheckRouterSettingsViewModel(savedStateHandle, flag, paycheckRouterRepository,
        directDepositApiRepository, paycheckRouterConfigVars, homeRepository, homeStateSharedPrefs,
        lightningSpeedConfigVars, ddUpgradeConfigVars, isActiveRalvoRioPayrollUseCase, paycheckRouterTracker,
        contextRumTraceManager);
  }
}
