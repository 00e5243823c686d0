/*
 * Implements the assisted CreditCardStatementViewModel.Factory by pairing a caller-supplied string
 * with a repository taken from the wrapped factory's provider.
 */
package com.ralvorio.featurecreditcardstatement;

import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementRepository;

public final class CreditCardStatementViewModel_Factory_Impl implements CreditCardStatementViewModel.Factory {
  public final CreditCardStatementViewModel_Factory viewModelFactory;

  public CreditCardStatementViewModel_Factory_Impl(CreditCardStatementViewModel_Factory delegateFactory) {
    viewModelFactory = delegateFactory;
  }

  @Override
  public final CreditCardStatementViewModel create(String value) {
    // The repository provider is resolved on every call, so each view model gets whatever that
    // provider returns at that moment.
    return new CreditCardStatementViewModel((CreditCardStatementRepository) viewModelFactory.repositoryProvider.get(), value);
  }
}
