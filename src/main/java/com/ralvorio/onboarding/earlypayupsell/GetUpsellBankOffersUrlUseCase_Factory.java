/*
 * Dagger factory for the upsell bank-offers URL use case. It keeps providers for the marketplace
 * bank-offer config, the public user GUID use case, the Plaid link data model and the general
 * bank-offers URL use case. Nothing is resolved until get() is called. At that point all four are
 * fetched and passed in the same order the fields are declared.
 */
package com.ralvorio.onboarding.earlypayupsell;

import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel;
import com.ralvorio.configvars.marketplace.MarketplaceBankOfferConfigVars;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.data.marketplace.usecase.GetBankOffersUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUpsellBankOffersUrlUseCase_Factory implements Factory {
  public final Provider<MarketplaceBankOfferConfigVars> marketplaceBankOfferConfigVarsProvider;

  public final Provider<GetPublicUserGuidUseCase> getPublicUserGuidUseCaseProvider;

  public final Provider<PlaidLinkDataModel> plaidLinkDataModelProvider;

  public final Provider<GetBankOffersUrlUseCase> getBankOffersUrlUseCaseProvider;

  /**
   * Only stores the providers, so building this factory never triggers resolution of any
   * dependency.
   */
  public GetUpsellBankOffersUrlUseCase_Factory(
      Provider<MarketplaceBankOfferConfigVars> marketplaceBankOfferConfigVarsProvider,
      Provider<GetPublicUserGuidUseCase> getPublicUserGuidUseCaseProvider,
      Provider<PlaidLinkDataModel> plaidLinkDataModelProvider,
      Provider<GetBankOffersUrlUseCase> getBankOffersUrlUseCaseProvider) {
    this.marketplaceBankOfferConfigVarsProvider = marketplaceBankOfferConfigVarsProvider;
    this.getPublicUserGuidUseCaseProvider = getPublicUserGuidUseCaseProvider;
    this.plaidLinkDataModelProvider = plaidLinkDataModelProvider;
    this.getBankOffersUrlUseCaseProvider = getBankOffersUrlUseCaseProvider;
  }

  /**
   * Declared as returning Object because it implements the raw Factory type, so callers must cast
   * the result. Every call builds a new use case from freshly fetched provider values.
   */
  @Override
  public Object get() {
    return new GetUpsellBankOffersUrlUseCase(marketplaceBankOfferConfigVarsProvider.get(), getPublicUserGuidUseCaseProvider.get(), plaidLinkDataModelProvider.get(), getBankOffersUrlUseCaseProvider.get());
  }
}
