package com.ralvorio.bankconnection.plaidlink;

import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase;

/**
 * Builds a new GetUnsupportedBankDisclaimerUseCase on every get(), asking both providers again
 * each time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUnsupportedBankDisclaimerUseCase_Factory implements dagger.internal.b {
  public final dagger.internal.d isInMarketplacePrimaryGroupUseCaseProvider;

  public final dagger.internal.d plaidLinkDataModelProvider;

  public GetUnsupportedBankDisclaimerUseCase_Factory(
      dagger.internal.d isInMarketplacePrimaryGroupUseCaseProvider,
      dagger.internal.d plaidLinkDataModelProvider) {
    this.isInMarketplacePrimaryGroupUseCaseProvider = isInMarketplacePrimaryGroupUseCaseProvider;
    this.plaidLinkDataModelProvider = plaidLinkDataModelProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if this provider is bound to another type.
    IsInMarketplacePrimaryGroupUseCase isInMarketplacePrimaryGroupUseCase = (IsInMarketplacePrimaryGroupUseCase) isInMarketplacePrimaryGroupUseCaseProvider.get();
    PlaidLinkDataModel plaidLinkDataModel = (PlaidLinkDataModel) plaidLinkDataModelProvider.get();
    return new GetUnsupportedBankDisclaimerUseCase(isInMarketplacePrimaryGroupUseCase, plaidLinkDataModel);
  }
}
