/*
 * Builds UnsupportedBankViewModel instances from seven injected dependencies, each resolved
 * through a provider held in a field. Unlike the PlaidLink view models, it takes no caller
 * arguments. It therefore implements the plain dagger Factory, and get() does the whole
 * construction.
 */
package com.ralvorio.bankconnection.plaidlink;

import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase;
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase;
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankViewModel_Factory implements dagger.internal.Factory {
  public final Provider getPublicUserGuidUseCaseProvider;

  public final Provider loggerManagerProvider;

  public final Provider isInMarketplacePrimaryGroupUseCaseProvider;

  public final Provider getMarketplaceVendorNameUseCaseProvider;

  public final Provider getBankOffersUrlUseCaseProvider;

  public final Provider getUnsupportedBankDisclaimerUseCaseProvider;

  public final Provider trackingManagerProvider;

  // Parameters are positional raw Providers, so callers must pass them in this exact order; a swap
  // compiles but surfaces as a ClassCastException when get() casts the result.
  public UnsupportedBankViewModel_Factory(
      Provider getPublicUserGuidUseCaseProvider,
      Provider loggerManagerProvider,
      Provider isInMarketplacePrimaryGroupUseCaseProvider,
      Provider getMarketplaceVendorNameUseCaseProvider,
      Provider getBankOffersUrlUseCaseProvider,
      Provider getUnsupportedBankDisclaimerUseCaseProvider,
      Provider trackingManagerProvider) {
    this.getPublicUserGuidUseCaseProvider = getPublicUserGuidUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.isInMarketplacePrimaryGroupUseCaseProvider = isInMarketplacePrimaryGroupUseCaseProvider;
    this.getMarketplaceVendorNameUseCaseProvider = getMarketplaceVendorNameUseCaseProvider;
    this.getBankOffersUrlUseCaseProvider = getBankOffersUrlUseCaseProvider;
    this.getUnsupportedBankDisclaimerUseCaseProvider = getUnsupportedBankDisclaimerUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Each of the seven providers is asked once per call, and the results reach the constructor in
  // the order they were fetched. If any provider throws, no view model is created, and the
  // providers before it in that order have already been called.
  @Override
  public final Object get() {
    GetPublicUserGuidUseCase getPublicUserGuidUseCase = (GetPublicUserGuidUseCase) getPublicUserGuidUseCaseProvider.get();
    LoggerManager loggerManager = (LoggerManager) loggerManagerProvider.get();
    IsInMarketplacePrimaryGroupUseCase isInMarketplacePrimaryGroupUseCase = (IsInMarketplacePrimaryGroupUseCase) isInMarketplacePrimaryGroupUseCaseProvider.get();
    GetMarketplaceVendorNameUseCase getMarketplaceVendorNameUseCase = (GetMarketplaceVendorNameUseCase) getMarketplaceVendorNameUseCaseProvider.get();
    GetBankOffersUrlUseCase getBankOffersUrlUseCase = (GetBankOffersUrlUseCase) getBankOffersUrlUseCaseProvider.get();
    // The disclaimer use case arrives through a provider rather than being built here, so its own
    // dependencies, including the marketplace primary-group check, are resolved wherever that
    // provider is bound.
    GetUnsupportedBankDisclaimerUseCase getUnsupportedBankDisclaimerUseCase = (GetUnsupportedBankDisclaimerUseCase) getUnsupportedBankDisclaimerUseCaseProvider.get();
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    return new UnsupportedBankViewModel(getPublicUserGuidUseCase, loggerManager, isInMarketplacePrimaryGroupUseCase, getMarketplaceVendorNameUseCase, getBankOffersUrlUseCase, getUnsupportedBankDisclaimerUseCase, trackingManager);
  }
}
