/*
 * Implements the view model's assisted Factory interface by combining two runtime values from the
 * caller, a Context and the onboarding flag, with the four dependencies taken from the delegate's
 * providers.
 */
package com.ralvorio.onboarding.earlypayupsell;

import android.content.Context;

public final class BankConnectionBlockedEarlyPayUpsellViewModel_Factory_Impl implements BankConnectionBlockedEarlyPayUpsellViewModel.Factory {
  public final BankConnectionBlockedEarlyPayUpsellViewModel_Factory delegateFactory;

  public BankConnectionBlockedEarlyPayUpsellViewModel_Factory_Impl(
      BankConnectionBlockedEarlyPayUpsellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call invokes get() on all four providers again. Context goes first and the flag goes
   * last, matching the view model constructor's parameter order.
   */
  @Override
  public BankConnectionBlockedEarlyPayUpsellViewModel create(Context context, boolean hasOnboardedMoreThanOnce) {
    return new BankConnectionBlockedEarlyPayUpsellViewModel(context, delegateFactory.earlyPayUpsellConfigVarsProvider.get(), delegateFactory.marketplaceBankOfferConfigVarsProvider.get(), delegateFactory.trackerProvider.get(), delegateFactory.getUpsellBankOffersUrlUseCaseProvider.get(), hasOnboardedMoreThanOnce);
  }
}
