/*
 * Creates the KYC-blocked view model. Each create call takes config vars from the delegate's
 * provider and passes them to the view model constructor.
 */
package com.ralvorio.cashout.cashout.ui.kyc;

public final class CashOutKycBlockedViewModel_Factory_Impl implements CashOutKycBlockedViewModel.Factory {
  public final CashOutKycBlockedViewModel_Factory delegateFactory;

  public CashOutKycBlockedViewModel_Factory_Impl(
      CashOutKycBlockedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CashOutKycBlockedViewModel create() {
    // The cast throws ClassCastException if the provider yields any other type.
    CashOutKycBlockedConfigVars configVars = (CashOutKycBlockedConfigVars) delegateFactory.configVarsProvider.get();
    return new CashOutKycBlockedViewModel(configVars);
  }
}
