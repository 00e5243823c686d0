/*
 * Builds a GetUnsupportedBankDisclaimerUseCase on demand: get() takes the marketplace-group use
 * case and the PlaidLink data model from the two providers stored at construction. It then passes
 * them to the use case's constructor in that order.
 */
package com.ralvorio.bankconnection.plaidlink;

import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUnsupportedBankDisclaimerUseCase_Factory implements dagger.internal.Factory {
  public final Provider isInMarketplacePrimaryGroupUseCaseProvider;

  public final Provider plaidLinkDataModelProvider;

  public GetUnsupportedBankDisclaimerUseCase_Factory(
      Provider isInMarketplacePrimaryGroupUseCaseProvider,
      Provider plaidLinkDataModelProvider) {
    this.isInMarketplacePrimaryGroupUseCaseProvider = isInMarketplacePrimaryGroupUseCaseProvider;
    this.plaidLinkDataModelProvider = plaidLinkDataModelProvider;
  }

  // Each call asks both providers again, so whether the same instances come back depends on how
  // those providers are bound, not on this factory.
  @Override
  public final Object get() {
    IsInMarketplacePrimaryGroupUseCase isInMarketplacePrimaryGroupUseCase = (IsInMarketplacePrimaryGroupUseCase) isInMarketplacePrimaryGroupUseCaseProvider.get();
    PlaidLinkDataModel plaidLinkDataModel = (PlaidLinkDataModel) plaidLinkDataModelProvider.get();
    return new GetUnsupportedBankDisclaimerUseCase(isInMarketplacePrimaryGroupUseCase, plaidLinkDataModel);
  }
}
