/*
 * Implements AkoyaConsentViewModel.Factory for the Akoya consent screen. create takes the caller's
 * SavedStateHandle, screen context, consent data and bank scope. It fetches six services from the
 * delegate's providers and builds a new view model from both groups.
 */
package com.ralvorio.bankconnection.akoya;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.models.BankScope;
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker;
import com.ralvorio.bankconnection.usecases.CreateAkoyaConnectionUseCase;
import com.ralvorio.bankconnection.usecases.UpdateAkoyaConnectionUseCase;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.tracking.models.ScreenContext;

public final class AkoyaConsentViewModel_Factory_Impl implements AkoyaConsentViewModel.Factory {
  public final AkoyaConsentViewModel_Factory delegateFactory;

  public AkoyaConsentViewModel_Factory_Impl(AkoyaConsentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AkoyaConsentViewModel create(SavedStateHandle stateHandle, ScreenContext screenContext,
      AkoyaConsentDto akoyaConsentDto, BankScope bankScope) {
    // Here the runtime arguments come first and the injected services after, unlike the account
    // view model factories, so match the AkoyaConsentViewModel constructor order when editing.
    // Every call asks each provider afresh.
    return new AkoyaConsentViewModel(stateHandle, screenContext, akoyaConsentDto, bankScope, (TrackingManager) delegateFactory.trackingManagerProvider.get(), (LoggerManager) delegateFactory.loggerManagerProvider.get(), (PlaidLinkTracker) delegateFactory.plaidLinkTrackerProvider.get(), (BankConnectionRepository) delegateFactory.bankConnectionRepositoryProvider.get(), (CreateAkoyaConnectionUseCase) delegateFactory.createConnectionUseCaseProvider.get(), (UpdateAkoyaConnectionUseCase) delegateFactory.updateConnectionUseCaseProvider.get());
  }
}
