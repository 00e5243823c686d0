package com.ralvorio.bankconnection.plaidlink.unsupportedolp;

import dagger.internal.d;

/**
 * Only stores providers. It has no get(), since the view model also needs a bankName known only at
 * create time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankOLPViewModel_Factory {
  public final d loggerManagerProvider;

  public final d getMarketplaceVendorNameUseCaseProvider;

  public final d activateOffersListPreviewUseCaseProvider;

  public final d unsupportedBankOLPTrackerProvider;

  public final d unsupportedBankOLPConfigVarsProvider;

  // All parameters share one raw type, so swapped arguments compile and fail later at a cast.
  public UnsupportedBankOLPViewModel_Factory(d loggerManagerProvider,
      d getMarketplaceVendorNameUseCaseProvider,
      d activateOffersListPreviewUseCaseProvider,
      d unsupportedBankOLPTrackerProvider,
      d unsupportedBankOLPConfigVarsProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.getMarketplaceVendorNameUseCaseProvider = getMarketplaceVendorNameUseCaseProvider;
    this.activateOffersListPreviewUseCaseProvider = activateOffersListPreviewUseCaseProvider;
    this.unsupportedBankOLPTrackerProvider = unsupportedBankOLPTrackerProvider;
    this.unsupportedBankOLPConfigVarsProvider = unsupportedBankOLPConfigVarsProvider;
  }
}
