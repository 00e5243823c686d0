/*
 * Keeps the BankAccountRepository provider that TermsAndConditionsDialogViewModel_Factory_Impl
 * calls get() on each time it creates a dialog view model.
 */
package com.ralvorio.balanceshieldV3.toc;

import com.ralvorio.bankconnection.account.BankAccountRepository;

import javax.inject.Provider;

public final class TermsAndConditionsDialogViewModel_Factory {
  public final Provider<BankAccountRepository> repositoryProvider;

  public TermsAndConditionsDialogViewModel_Factory(
      Provider<BankAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
