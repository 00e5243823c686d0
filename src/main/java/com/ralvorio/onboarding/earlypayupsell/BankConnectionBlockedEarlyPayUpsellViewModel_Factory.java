/*
 * Holds the four Dagger providers that a bank-connection-blocked upsell view model needs, but
 * never builds one itself. The companion Impl class reads these public fields and calls get() on
 * each provider every time it creates a view model.
 */
package com.ralvorio.onboarding.earlypayupsell;

import com.ralvorio.configvars.earlypay.EarlyPayUpsellConfigVars;
import com.ralvorio.configvars.marketplace.MarketplaceBankOfferConfigVars;

import dagger.internal.Provider;

public final class BankConnectionBlockedEarlyPayUpsellViewModel_Factory {
  public final Provider<EarlyPayUpsellConfigVars> earlyPayUpsellConfigVarsProvider;

  public final Provider<MarketplaceBankOfferConfigVars> marketplaceBankOfferConfigVarsProvider;

  public final Provider<BankConnectionBlockedEarlyPayUpsellTracker> trackerProvider;

  public final Provider<GetUpsellBankOffersUrlUseCase> getUpsellBankOffersUrlUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is obtained until a view
   * model is actually created.
   */
  public BankConnectionBlockedEarlyPayUpsellViewModel_Factory(
      Provider<EarlyPayUpsellConfigVars> earlyPayUpsellConfigVarsProvider,
      Provider<MarketplaceBankOfferConfigVars> marketplaceBankOfferConfigVarsProvider,
      Provider<BankConnectionBlockedEarlyPayUpsellTracker> trackerProvider,
      Provider<GetUpsellBankOffersUrlUseCase> getUpsellBankOffersUrlUseCaseProvider) {
    this.earlyPayUpsellConfigVarsProvider = earlyPayUpsellConfigVarsProvider;
    this.marketplaceBankOfferConfigVarsProvider = marketplaceBankOfferConfigVarsProvider;
    this.trackerProvider = trackerProvider;
    this.getUpsellBankOffersUrlUseCaseProvider = getUpsellBankOffersUrlUseCaseProvider;
  }
}
