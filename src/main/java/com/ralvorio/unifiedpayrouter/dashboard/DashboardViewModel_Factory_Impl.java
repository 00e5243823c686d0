/*
 * Builds a DashboardViewModel for a given SavedStateHandle by pulling nine dependencies from the
 * delegate DashboardViewModel_Factory's providers and passing them, with the handle last, to the
 * constructor. The handle is the only caller-supplied argument; everything else is resolved from
 * the providers on each create call, so repeated calls may receive new or shared instances
 * depending on how each provider is bound.
 */
package com.ralvorio.unifiedpayrouter.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.DetermineEarlyPayBoltActionUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FindActiveEarlyPayAccountIdUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.RegisterNewBankFlowsUseCase;
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;
import com.ralvorio.unifiedpayrouter.shared.ErrorMessageProvider;

public final class DashboardViewModel_Factory_Impl implements DashboardViewModel.Factory {
  public final DashboardViewModel_Factory delegateFactory;

  public DashboardViewModel_Factory_Impl(DashboardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final DashboardViewModel create(SavedStateHandle handle) {
    DashboardViewModel_Factory factory = delegateFactory;
    // Providers are read in constructor-argument order; every cast is unchecked, so a provider
    // bound to the wrong type throws ClassCastException here before any view model is built.
    GetUPRDashboardUseCase getDashboardUseCase = (GetUPRDashboardUseCase) factory.getUPRDashboardUseCaseProvider.get();
    UPRStringProvider stringProvider = (UPRStringProvider) factory.stringProviderProvider.get();
    EarlyPayConfigVars configVars = (EarlyPayConfigVars) factory.earlyPayConfigVarsProvider.get();
    DetermineEarlyPayBoltActionUseCase determineBoltActionUseCase = (DetermineEarlyPayBoltActionUseCase) factory.determineEarlyPayBoltActionUseCaseProvider.get();
    FindActiveEarlyPayAccountIdUseCase findAccountIdUseCase = (FindActiveEarlyPayAccountIdUseCase) factory.findActiveEarlyPayAccountIdUseCaseProvider.get();
    RegisterNewBankFlowsUseCase registerNewBankFlowsUseCase = (RegisterNewBankFlowsUseCase) factory.registerNewBankFlowsUseCaseProvider.get();
    ErrorMessageProvider errorMessageProvider = (ErrorMessageProvider) factory.errorMessageProviderProvider.get();
    CardCardDataSource cardDataSource = (CardCardDataSource) factory.cardDataSourceProvider.get();
    UnifiedPayRouterRumTracker rumTracker = (UnifiedPayRouterRumTracker) factory.rumTrackerProvider.get();
    // The SavedStateHandle goes in as the final argument, after all nine provided dependencies,
    // and is the only value that differs per call.
    return new DashboardViewModel(getDashboardUseCase, stringProvider, configVars, determineBoltActionUseCase, findAccountIdUseCase, registerNewBankFlowsUseCase, errorMessageProvider, cardDataSource, rumTracker, handle);
  }
}
