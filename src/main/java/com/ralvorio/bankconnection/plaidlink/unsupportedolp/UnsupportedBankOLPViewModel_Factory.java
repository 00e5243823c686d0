/*
 * Holds the five providers that the unsupported-bank OLP view model draws from the dependency
 * graph. It has no get(); UnsupportedBankOLPViewModel_Factory_Impl reads these public fields when
 * a caller supplies the bank name.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankOLPViewModel_Factory {
  public final Provider loggerManagerProvider;

  public final Provider getMarketplaceVendorNameUseCaseProvider;

  public final Provider activateOffersListPreviewUseCaseProvider;

  public final Provider unsupportedBankOLPTrackerProvider;

  public final Provider unsupportedBankOLPConfigVarsProvider;

  // Order matters: the parameters are untyped Providers, so a swapped argument compiles and only
  // fails as a ClassCastException when the Impl casts the provided value.
  public UnsupportedBankOLPViewModel_Factory(Provider loggerManagerProvider,
      Provider getMarketplaceVendorNameUseCaseProvider,
      Provider activateOffersListPreviewUseCaseProvider,
      Provider unsupportedBankOLPTrackerProvider,
      Provider unsupportedBankOLPConfigVarsProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
    this.getMarketplaceVendorNameUseCaseProvider = getMarketplaceVendorNameUseCaseProvider;
    this.activateOffersListPreviewUseCaseProvider = activateOffersListPreviewUseCaseProvider;
    this.unsupportedBankOLPTrackerProvider = unsupportedBankOLPTrackerProvider;
    this.unsupportedBankOLPConfigVarsProvider = unsupportedBankOLPConfigVarsProvider;
  }
}
