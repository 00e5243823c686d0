/*
 * Creates TermsAndConditionsDialogViewModel from a caller-supplied SavedStateHandle and a
 * repository taken from the delegate's provider. create() routes a fixed key through a modulo
 * switch whose divisor comes from DispatchKeys.mask(); only a remainder of 1010 builds the view
 * model, and any other remainder returns null.
 */
package com.ralvorio.balanceshieldV3.toc;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.account.BankAccountRepository;

import config.DispatchKeys;

public final class TermsAndConditionsDialogViewModel_Factory_Impl implements TermsAndConditionsDialogViewModel.Factory {
  public final TermsAndConditionsDialogViewModel_Factory delegateFactory;

  public TermsAndConditionsDialogViewModel_Factory_Impl(
      TermsAndConditionsDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by reducing the call key modulo the dispatch table size.
  private Object route(int what, Object... rec) {
    switch (what % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1010:
        {
          // rec[0] must be a SavedStateHandle or null. A null handle passes the cast and reaches
          // the constructor, which takes the repository first and the handle second.
          SavedStateHandle handle = (SavedStateHandle) rec[0];
          BankAccountRepository repository = delegateFactory.repositoryProvider.get();
          return new TermsAndConditionsDialogViewModel(repository, handle);
        }
      default:
        return null;
    }
  }

  @Override
  public TermsAndConditionsDialogViewModel create(SavedStateHandle handle) {
    return (TermsAndConditionsDialogViewModel) route(595031, handle);
  }

  public Object dispatch(int what, Object... rec) {
    return route(what, rec);
  }
}
