/*
 * Implements UnsupportedBankOLPViewModel.Factory: each create call takes the bank name from the
 * caller and pulls the other five dependencies from the delegate factory's providers. It then
 * constructs a new view model with the bank name as the first constructor argument.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp;

import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase;
import com.ralvorio.data.offerslistpreview.domain.usecases.ActivateOffersListPreviewUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankOLPViewModel_Factory_Impl implements UnsupportedBankOLPViewModel.Factory {
  public final UnsupportedBankOLPViewModel_Factory delegateFactory;

  public UnsupportedBankOLPViewModel_Factory_Impl(UnsupportedBankOLPViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // This method does not check bankName, so any value, null or empty included, is handed to the
  // constructor as given. The five providers are queried in field order on every call, and a
  // provider that throws stops creation before the constructor runs.
  @Override
  public final UnsupportedBankOLPViewModel create(String bankName) {
    UnsupportedBankOLPViewModel_Factory factory = delegateFactory;
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    GetMarketplaceVendorNameUseCase getMarketplaceVendorNameUseCase = (GetMarketplaceVendorNameUseCase) factory.getMarketplaceVendorNameUseCaseProvider.get();
    ActivateOffersListPreviewUseCase activateOffersListPreviewUseCase = (ActivateOffersListPreviewUseCase) factory.activateOffersListPreviewUseCaseProvider.get();
    UnsupportedBankOLPTracker unsupportedBankOLPTracker = (UnsupportedBankOLPTracker) factory.unsupportedBankOLPTrackerProvider.get();
    UnsupportedBankOLPConfigVars unsupportedBankOLPConfigVars = (UnsupportedBankOLPConfigVars) factory.unsupportedBankOLPConfigVarsProvider.get();
    return new UnsupportedBankOLPViewModel(bankName, loggerManager, getMarketplaceVendorNameUseCase, activateOffersListPreviewUseCase, unsupportedBankOLPTracker, unsupportedBankOLPConfigVars);
  }
}
