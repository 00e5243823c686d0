/*
 * Implements PlaidLinkViewModel.Factory, building one PlaidLinkViewModel per create call. Ten
 * dependencies come from the delegate's providers and five arguments come from the caller, and the
 * two groups are interleaved in the view model's constructor rather than appended.
 */
package com.ralvorio.bankconnection.plaidlink;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars;
import com.ralvorio.bankconnection.akoya.NeedsAkoyaIntegrationUseCaseInterface;
import com.ralvorio.bankconnection.models.BankScope;
import com.ralvorio.bankconnection.usecases.IsBankSupportedUseCase;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.tracking.models.ScreenContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaidLinkViewModel_Factory_Impl implements PlaidLinkViewModel.Factory {
  public final PlaidLinkViewModel_Factory delegateFactory;

  public PlaidLinkViewModel_Factory_Impl(PlaidLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Every provider is queried once per call, in field order, before the view model is constructed;
  // a provider that throws ends the call with no view model built.
  @Override
  public final PlaidLinkViewModel create(ScreenContext screenContext,
      PlaidLinkUrlProvider plaidLinkUrlProvider, ConnectionMode connectionMode, BankScope bankScope,
      SavedStateHandle savedStateHandle) {
    PlaidLinkViewModel_Factory factory = delegateFactory;
    BankLoginRepository bankLoginRepository = (BankLoginRepository) factory.bankLoginRepositoryProvider.get();
    PlaidLinkDataModel plaidLinkDataModel = (PlaidLinkDataModel) factory.plaidLinkDataModelProvider.get();
    PlaidLinkTracker plaidLinkTracker = (PlaidLinkTracker) factory.plaidLinkTrackerProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    IsBankSupportedUseCase isBankSupportedUseCase = (IsBankSupportedUseCase) factory.isBankSupportedUseCaseProvider.get();
    OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) factory.onboardingSharedPrefsProvider.get();
    NeedsAkoyaIntegrationUseCaseInterface needsAkoyaIntegrationUseCase = (NeedsAkoyaIntegrationUseCaseInterface) factory.needsAkoyaIntegrationUseCaseProvider.get();
    JsonSerializer jsonSerializer = (JsonSerializer) factory.jsonSerializerProvider.get();
    AkoyaIntegrationConfigVars akoyaIntegrationConfigVars = (AkoyaIntegrationConfigVars) factory.akoyaIntegrationConfigVarsProvider.get();
    BankConnectionRepository bankConnectionRepository = (BankConnectionRepository) factory.bankConnectionRepositoryProvider.get();
    // Argument positions follow the PlaidLinkViewModel constructor: screenContext sits fourth,
    // after the tracker. plaidLinkUrlProvider, connectionMode, bankScope and savedStateHandle sit
    // sixth through ninth, after the logger, and the remaining five injected dependencies follow.
    // Changing this order means changing that constructor too.
    return new PlaidLinkViewModel(bankLoginRepository, plaidLinkDataModel, plaidLinkTracker, screenContext, loggerManager, plaidLinkUrlProvider, connectionMode, bankScope, savedStateHandle, isBankSupportedUseCase, onboardingSharedPrefs, needsAkoyaIntegrationUseCase, jsonSerializer, akoyaIntegrationConfigVars, bankConnectionRepository);
  }
}
