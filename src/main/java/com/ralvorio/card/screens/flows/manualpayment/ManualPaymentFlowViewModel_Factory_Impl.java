/*
 * Implements ManualPaymentFlowViewModel.Factory by combining runtime arguments with dependencies
 * from a delegate factory. create resolves each of the five providers, casts the results to their
 * repository, config and tracker types, and passes them with the SavedStateHandle and
 * closed-account flag to the view model constructor.
 */
package com.ralvorio.card.screens.flows.manualpayment;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.card.tracker.ManualPaymentTracker;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.payments.PaymentsRepository;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;

public final class ManualPaymentFlowViewModel_Factory_Impl implements ManualPaymentFlowViewModel.Factory {
  /**
   * Shared for every create call; its providers are read fresh each time.
   */
  public final ManualPaymentFlowViewModel_Factory delegateFactory;

  public ManualPaymentFlowViewModel_Factory_Impl(ManualPaymentFlowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ManualPaymentFlowViewModel create(SavedStateHandle extras, boolean isCardAccountClosed) {
    ManualPaymentFlowViewModel_Factory factory = delegateFactory;
    // get is called on every provider per create call, so provider scoping decides whether view
    // models share instances; a provider yielding the wrong type fails here with a
    // ClassCastException.
    PaymentsRepository paymentsRepository = (PaymentsRepository) factory.paymentsRepositoryProvider.get();
    SettingsRepository settingsRepository = (SettingsRepository) factory.settingsRepositoryProvider.get();
    HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
    AutoPayConfigVars autoPayConfigVars = (AutoPayConfigVars) factory.autoPayConfigVarsProvider.get();
    ManualPaymentTracker manualPaymentTracker = (ManualPaymentTracker) factory.manualPaymentTrackerProvider.get();
    // Argument order must match the view model constructor: extras and isCardAccountClosed first,
    // then the five dependencies.
    return new ManualPaymentFlowViewModel(extras, isCardAccountClosed, paymentsRepository, settingsRepository, homeRepository, autoPayConfigVars, manualPaymentTracker);
  }
}
