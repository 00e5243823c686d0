/*
 * Stores the three use-case providers that ManualAccountLinkingViewModel_Factory_Impl reads when
 * it builds a ManualAccountLinkingViewModel. This class has no get() or create() of its own and
 * never queries the providers itself.
 */
package com.ralvorio.bankconnection.manualaccountlinking.viewmodel;

import dagger.internal.Provider;

public final class ManualAccountLinkingViewModel_Factory {
  public final Provider getCurrentBankDetailsUseCaseProvider;

  public final Provider checkBankConnectionStatusUseCaseProvider;

  public final Provider compareBankConnectionUseCaseProvider;

  public ManualAccountLinkingViewModel_Factory(
      Provider getCurrentBankDetailsUseCaseProvider,
      Provider checkBankConnectionStatusUseCaseProvider,
      Provider compareBankConnectionUseCaseProvider) {
    this.getCurrentBankDetailsUseCaseProvider = getCurrentBankDetailsUseCaseProvider;
    this.checkBankConnectionStatusUseCaseProvider = checkBankConnectionStatusUseCaseProvider;
    this.compareBankConnectionUseCaseProvider = compareBankConnectionUseCaseProvider;
  }
}
